/*
 * Gathers the views of one inflated layout into a single object whose public final fields hold 21
 * child views looked up by id, so callers can reach each view without their own lookups. Both
 * inflate overloads end in bind. bind looks up every id in a fixed order, then either builds the
 * instance through the private constructor or throws naming the first id it could not find. The
 * bound root must be a RelativeLayout because bind casts it. An instance holds only these
 * references, and none of them changes after construction.
 */
package com.renrotix.spsa.module.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.recognition.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MEditText;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mcommons.util.SPSALayoutAdjunct;

/**
 * Only bind calls the private constructor, and it does so only after every lookup has succeeded,
 * so each public field of an instance refers to a non-null view inside the tree returned by
 * getRoot.
 */
public final class ActivitySpsaRegisterRecognitionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MTextView MTextView2;

  @NonNull
  public final MTextView MTextView3;

  @NonNull
  public final MTextView MTextView4;

  @NonNull
  public final MTextView MTextView5;

  @NonNull
  public final MTextView MTextView8;

  /**
   * This field has the same name as its type. Java tells them apart by context, so
   * SPSALayoutAdjunct in an expression means this field and in a declaration means the class.
   */
  @NonNull
  public final SPSALayoutAdjunct SPSALayoutAdjunct;

  @NonNull
  public final MButton btRegister;

  @NonNull
  public final MEditText etCommentary;

  @NonNull
  public final MEditText etPersonalized;

  @NonNull
  public final LinearLayout lyCommentary;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final LinearLayout lyPersonalizedRecognition;

  @NonNull
  public final LinearLayout lyPillars;

  @NonNull
  public final LinearLayout lyPredetermined;

  @NonNull
  public final LinearLayout lyRPredetermined;

  @NonNull
  public final RelativeLayout pb;

  @NonNull
  public final Spinner spPillar;

  @NonNull
  public final View view6;

  @NonNull
  public final View viewDisablePersonalizedRecognition;

  @NonNull
  public final View viewDisablePillars;

  @NonNull
  public final View viewDisablePredetermined;

  private ActivitySpsaRegisterRecognitionBinding(@NonNull RelativeLayout rootView,
      @NonNull MTextView MTextView2, @NonNull MTextView MTextView3, @NonNull MTextView MTextView4,
      @NonNull MTextView MTextView5, @NonNull MTextView MTextView8,
      @NonNull SPSALayoutAdjunct SPSALayoutAdjunct, @NonNull MButton btRegister,
      @NonNull MEditText etCommentary, @NonNull MEditText etPersonalized,
      @NonNull LinearLayout lyCommentary, @NonNull LinearLayout lyContent,
      @NonNull LinearLayout lyPersonalizedRecognition, @NonNull LinearLayout lyPillars,
      @NonNull LinearLayout lyPredetermined, @NonNull LinearLayout lyRPredetermined,
      @NonNull RelativeLayout pb, @NonNull Spinner spPillar, @NonNull View view6,
      @NonNull View viewDisablePersonalizedRecognition, @NonNull View viewDisablePillars,
      @NonNull View viewDisablePredetermined) {
    this.rootView = rootView;
    this.MTextView2 = MTextView2;
    this.MTextView3 = MTextView3;
    this.MTextView4 = MTextView4;
    this.MTextView5 = MTextView5;
    this.MTextView8 = MTextView8;
    this.SPSALayoutAdjunct = SPSALayoutAdjunct;
    this.btRegister = btRegister;
    this.etCommentary = etCommentary;
    this.etPersonalized = etPersonalized;
    this.lyCommentary = lyCommentary;
    this.lyContent = lyContent;
    this.lyPersonalizedRecognition = lyPersonalizedRecognition;
    this.lyPillars = lyPillars;
    this.lyPredetermined = lyPredetermined;
    this.lyRPredetermined = lyRPredetermined;
    this.pb = pb;
    this.spPillar = spPillar;
    this.view6 = view6;
    this.viewDisablePersonalizedRecognition = viewDisablePersonalizedRecognition;
    this.viewDisablePillars = viewDisablePillars;
    this.viewDisablePredetermined = viewDisablePredetermined;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpsaRegisterRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpsaRegisterRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so that inflate returns the layout's own
    // root rather than the parent. The parent is still passed so the root's layout params are
    // built for that parent's type.
    View root = inflater.inflate(R.layout.activity_spsa_register_recognition, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // The root is added to the parent before the lookups run, so if an id is missing the exception
    // comes after the root is already attached.
    return bind(root);
  }

  @NonNull
  public static ActivitySpsaRegisterRecognitionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.MTextView2;
      // findViewById's return type is inferred from the variable. If a view has this id but is not
      // an MTextView, the assignment throws ClassCastException rather than yielding null and
      // reaching the break.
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

      id = R.id.MTextView8;
      MTextView MTextView8 = rootView.findViewById(id);
      if (MTextView8 == null) {
        break missingId;
      }

      // The lookup uses the local variable, which shadows the field of the same name. Only the
      // constructor call below copies it into the field.
      id = R.id.SPSALayoutAdjunct;
      SPSALayoutAdjunct SPSALayoutAdjunct = rootView.findViewById(id);
      if (SPSALayoutAdjunct == null) {
        break missingId;
      }

      id = R.id.btRegister;
      MButton btRegister = rootView.findViewById(id);
      if (btRegister == null) {
        break missingId;
      }

      // The order decides which id is reported. If both etCommentary and lyContent are missing,
      // the search stops here at etCommentary, and lyContent is never checked.
      id = R.id.etCommentary;
      MEditText etCommentary = rootView.findViewById(id);
      if (etCommentary == null) {
        break missingId;
      }

      id = R.id.etPersonalized;
      MEditText etPersonalized = rootView.findViewById(id);
      if (etPersonalized == null) {
        break missingId;
      }

      id = R.id.lyCommentary;
      LinearLayout lyCommentary = rootView.findViewById(id);
      if (lyCommentary == null) {
        break missingId;
      }

      id = R.id.lyContent;
      LinearLayout lyContent = rootView.findViewById(id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.lyPersonalizedRecognition;
      LinearLayout lyPersonalizedRecognition = rootView.findViewById(id);
      if (lyPersonalizedRecognition == null) {
        break missingId;
      }

      id = R.id.lyPillars;
      LinearLayout lyPillars = rootView.findViewById(id);
      if (lyPillars == null) {
        break missingId;
      }

      id = R.id.lyPredetermined;
      LinearLayout lyPredetermined = rootView.findViewById(id);
      if (lyPredetermined == null) {
        break missingId;
      }

      id = R.id.lyRPredetermined;
      LinearLayout lyRPredetermined = rootView.findViewById(id);
      if (lyRPredetermined == null) {
        break missingId;
      }

      id = R.id.pb;
      RelativeLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.spPillar;
      // A Spinner is fetched like any other view. Adapter and selection setup are left to whoever
      // uses this binding.
      Spinner spPillar = rootView.findViewById(id);
      if (spPillar == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.viewDisablePersonalizedRecognition;
      View viewDisablePersonalizedRecognition = rootView.findViewById(id);
      if (viewDisablePersonalizedRecognition == null) {
        break missingId;
      }

      id = R.id.viewDisablePillars;
      View viewDisablePillars = rootView.findViewById(id);
      if (viewDisablePillars == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, all 21 views are present and control reaches the
      // return instead of the throw.
      id = R.id.viewDisablePredetermined;
      View viewDisablePredetermined = rootView.findViewById(id);
      if (viewDisablePredetermined == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new ActivitySpsaRegisterRecognitionBinding((RelativeLayout) rootView, MTextView2,
          MTextView3, MTextView4, MTextView5, MTextView8, SPSALayoutAdjunct, btRegister,
          etCommentary, etPersonalized, lyCommentary, lyContent, lyPersonalizedRecognition,
          lyPillars, lyPredetermined, lyRPredetermined, pb, spPillar, view6,
          viewDisablePersonalizedRecognition, viewDisablePillars, viewDisablePredetermined);
    }
    // getResourceEntryName turns the numeric id into its resource name. For example, a missing
    // spPillar produces "Missing required view with ID: spPillar".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
