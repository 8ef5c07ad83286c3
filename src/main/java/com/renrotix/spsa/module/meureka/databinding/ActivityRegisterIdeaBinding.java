/*
 * Wraps one inflated register layout so callers reach its views through typed final fields instead
 * of repeated lookups. Either inflate method builds the view tree from
 * R.layout.activity_register_idea and hands its root to bind. bind finds all 25 child views by id,
 * stops and throws at the first one that is absent, and otherwise passes them with the root to the
 * private constructor. Each instance therefore holds a complete set of non-null references into
 * one view tree, and getRoot returns that tree's top view to the caller.
 */
package com.renrotix.spsa.module.meureka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.meureka.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MEditText;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding keeps pointing at the same views for its whole life.
 */
public final class ActivityRegisterIdeaBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot, which returns it as a
   * RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field is named like its type; Java tells them apart by context, and where both could fit,
   * as in MImageView.something, the name means this field, not the widget class.
   */
  @NonNull
  public final MImageView MImageView;

  @NonNull
  public final MTextView MTextView;

  @NonNull
  public final MTextView MTextView2;

  @NonNull
  public final MTextView MTextView3;

  @NonNull
  public final MTextView MTextView4;

  @NonNull
  public final MTextView MTextView5;

  @NonNull
  public final MTextView MTextView6;

  @NonNull
  public final MTextView MTextView7;

  @NonNull
  public final MTextView MTextView8;

  @NonNull
  public final MTextView MTextView9;

  @NonNull
  public final MButton btRegister;

  @NonNull
  public final MEditText etDescription;

  @NonNull
  public final MEditText etEmail;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout lyMembers;

  @NonNull
  public final RelativeLayout pb;

  @NonNull
  public final Spinner spCategory;

  @NonNull
  public final MTextView tvAddMember;

  @NonNull
  public final MTextView tvContent;

  @NonNull
  public final MTextView tvFormat;

  @NonNull
  public final MTextView tvName;

  @NonNull
  public final MEditText tvNameProject;

  @NonNull
  public final MEditText tvNameTeam;

  @NonNull
  public final MTextView tvStore;

  @NonNull
  public final MTextView tvUploadImage;

  /**
   * Takes the views in the same order bind found them and stores each one unchanged; it does no
   * checks of its own and relies on bind having rejected nulls first.
   */
  private ActivityRegisterIdeaBinding(@NonNull RelativeLayout rootView,
      @NonNull MImageView MImageView, @NonNull MTextView MTextView, @NonNull MTextView MTextView2,
      @NonNull MTextView MTextView3, @NonNull MTextView MTextView4, @NonNull MTextView MTextView5,
      @NonNull MTextView MTextView6, @NonNull MTextView MTextView7, @NonNull MTextView MTextView8,
      @NonNull MTextView MTextView9, @NonNull MButton btRegister,
      @NonNull MEditText etDescription, @NonNull MEditText etEmail,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout lyMembers,
      @NonNull RelativeLayout pb, @NonNull Spinner spCategory, @NonNull MTextView tvAddMember,
      @NonNull MTextView tvContent, @NonNull MTextView tvFormat, @NonNull MTextView tvName,
      @NonNull MEditText tvNameProject, @NonNull MEditText tvNameTeam, @NonNull MTextView tvStore,
      @NonNull MTextView tvUploadImage) {
    this.rootView = rootView;
    this.MImageView = MImageView;
    this.MTextView = MTextView;
    this.MTextView2 = MTextView2;
    this.MTextView3 = MTextView3;
    this.MTextView4 = MTextView4;
    this.MTextView5 = MTextView5;
    this.MTextView6 = MTextView6;
    this.MTextView7 = MTextView7;
    this.MTextView8 = MTextView8;
    this.MTextView9 = MTextView9;
    this.btRegister = btRegister;
    this.etDescription = etDescription;
    this.etEmail = etEmail;
    this.linearLayout = linearLayout;
    this.lyMembers = lyMembers;
    this.pb = pb;
    this.spCategory = spCategory;
    this.tvAddMember = tvAddMember;
    this.tvContent = tvContent;
    this.tvFormat = tvFormat;
    this.tvName = tvName;
    this.tvNameProject = tvNameProject;
    this.tvNameTeam = tvNameTeam;
    this.tvStore = tvStore;
    this.tvUploadImage = tvUploadImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its XML layout attributes are not
    // turned into layout params; the caller adds it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root rather than the parent; a
    // non-null parent still lets the inflater build layout params for the root from its XML
    // attributes.
    View root = inflater.inflate(R.layout.activity_register_idea, parent, false);
    // Attachment is done here instead of by the inflater, and with attachToParent true the parent
    // must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root, not the parent, so the lookups and the RelativeLayout cast
    // apply to the inflated tree itself.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, because findViewById searches the view
   * and its descendants; after all 25 lookups succeed the root is cast to RelativeLayout, which
   * throws ClassCastException if it is another type.
   */
  @NonNull
  public static ActivityRegisterIdeaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and id is updated before each one so that it names the view
      // being checked at the moment the block is left.
      id = R.id.MImageView;
      // The local variable shares its type's name as well; from here on in this block, MImageView
      // in an expression means this variable.
      MImageView MImageView = rootView.findViewById(id);
      if (MImageView == null) {
        break missingId;
      }

      id = R.id.MTextView;
      MTextView MTextView = rootView.findViewById(id);
      if (MTextView == null) {
        break missingId;
      }

      id = R.id.MTextView2;
      MTextView MTextView2 = rootView.findViewById(id);
      if (MTextView2 == null) {
        break missingId;
      }

      id = R.id.MTextView3;
      MTextView MTextView3 = rootView.findViewById(id);
      if (MTextView3 == null) {
        break missingId;
      }

      id = R.id.MTextView4;
      MTextView MTextView4 = rootView.findViewById(id);
      if (MTextView4 == null) {
        break missingId;
      }

      id = R.id.MTextView5;
      MTextView MTextView5 = rootView.findViewById(id);
      if (MTextView5 == null) {
        break missingId;
      }

      id = R.id.MTextView6;
      MTextView MTextView6 = rootView.findViewById(id);
      if (MTextView6 == null) {
        break missingId;
      }

      id = R.id.MTextView7;
      MTextView MTextView7 = rootView.findViewById(id);
      if (MTextView7 == null) {
        break missingId;
      }

      id = R.id.MTextView8;
      MTextView MTextView8 = rootView.findViewById(id);
      if (MTextView8 == null) {
        break missingId;
      }

      id = R.id.MTextView9;
      MTextView MTextView9 = rootView.findViewById(id);
      if (MTextView9 == null) {
        break missingId;
      }

      id = R.id.btRegister;
      MButton btRegister = rootView.findViewById(id);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.etDescription;
      MEditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etEmail;
      MEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lyMembers;
      LinearLayout lyMembers = rootView.findViewById(id);
      if (lyMembers == null) {
        break missingId;
      }

      id = R.id.pb;
      RelativeLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.spCategory;
      Spinner spCategory = rootView.findViewById(id);
      if (spCategory == null) {
        break missingId;
      }

      id = R.id.tvAddMember;
      MTextView tvAddMember = rootView.findViewById(id);
      if (tvAddMember == null) {
        break missingId;
      }

      id = R.id.tvContent;
      MTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFormat;
      MTextView tvFormat = rootView.findViewById(id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tvName;
      MTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameProject;
      MEditText tvNameProject = rootView.findViewById(id);
      if (tvNameProject == null) {
        break missingId;
      }

      id = R.id.tvNameTeam;
      MEditText tvNameTeam = rootView.findViewById(id);
      if (tvNameTeam == null) {
        break missingId;
      }

      id = R.id.tvStore;
      MTextView tvStore = rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tvUploadImage;
      MTextView tvUploadImage = rootView.findViewById(id);
      if (tvUploadImage == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the arguments follow the constructor's
      // parameter order exactly, so reordering either list requires the same change in the other.
      return new ActivityRegisterIdeaBinding((RelativeLayout) rootView, MImageView, MTextView,
          MTextView2, MTextView3, MTextView4, MTextView5, MTextView6, MTextView7, MTextView8,
          MTextView9, btRegister, etDescription, etEmail, linearLayout, lyMembers, pb, spCategory,
          tvAddMember, tvContent, tvFormat, tvName, tvNameProject, tvNameTeam, tvStore,
          tvUploadImage);
    }
    // Example: if every view up to linearLayout is found but lyMembers is not, id still holds
    // R.id.lyMembers, getResourceEntryName returns lyMembers and the message ends with that name.
    String missingId = rootView.getResources().getResourceEntryName(id);
    // Only the first absent view is reported even when several are missing, and as an unchecked
    // exception it needs no catch clause in callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
