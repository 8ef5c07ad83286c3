/*
 * Keeps typed references to the six views of the activity_capamania_intro layout, plus its root.
 * inflate creates the layout and passes the root to bind. bind finds each id in field order and
 * hands the views to the private constructor. A missing id ends in a NullPointerException that
 * names it, so a returned binding has every field set. The root has to be an MNestedScrollView,
 * the class bind casts it to.
 */
package com.renrotix.spsa.module.campus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.campus.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mcommons.util.LayoutProgressBar;

public final class ActivityCapamaniaIntroBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MButton btBenefits;

  @NonNull
  public final MImageView ivHeader;

  @NonNull
  public final LayoutProgressBar pb;

  @NonNull
  public final ProgressBar pbImgHeader;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private ActivityCapamaniaIntroBinding(@NonNull MNestedScrollView rootView,
      @NonNull MButton btBenefits, @NonNull MImageView ivHeader, @NonNull LayoutProgressBar pb,
      @NonNull ProgressBar pbImgHeader, @NonNull MTextView tvDescription,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.btBenefits = btBenefits;
    this.ivHeader = ivHeader;
    this.pb = pb;
    this.pbImgHeader = pbImgHeader;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCapamaniaIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCapamaniaIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so inflate never attaches twice. A non-null parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_capamania_intro, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCapamaniaIntroBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // Each lookup is checked before the next one starts. For example, with pb and tvTitle both
    // missing, the error names pb.
    missingId: {
      id = R.id.btBenefits;
      MButton btBenefits = rootView.findViewById(id);
      if (btBenefits == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      MImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.pb;
      // The lookup is typed as LayoutProgressBar, so a view of an unrelated class under this id
      // throws ClassCastException on assignment.
      LayoutProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pbImgHeader;
      ProgressBar pbImgHeader = rootView.findViewById(id);
      if (pbImgHeader == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Any root class other than MNestedScrollView throws ClassCastException, even when all six
      // ids were found.
      return new ActivityCapamaniaIntroBinding((MNestedScrollView) rootView, btBenefits, ivHeader,
          pb, pbImgHeader, tvDescription, tvTitle);
    }
    // Only a break gets here, and id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
