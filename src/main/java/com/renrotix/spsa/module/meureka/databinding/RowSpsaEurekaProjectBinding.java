/*
 * Binds R.layout.row_spsa_eureka_project, an MCardView row that exposes twelve child views: three
 * image views, six text views, two LinearLayouts and a ProgressBar. Both inflate overloads create
 * the tree and pass its root to bind, which looks up the twelve views in field order and either
 * hands them to the private constructor or throws with the name of the first missing id. A
 * binding's fields never change after construction, so one instance keeps referring to the same
 * row's views.
 */
package com.renrotix.spsa.module.meureka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.meureka.R;
import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

/**
 * Only bind creates instances, as the constructor is private.
 */
public final class RowSpsaEurekaProjectBinding implements ViewBinding {
  @NonNull
  private final MCardView rootView;

  @NonNull
  public final MTextView goToProject;

  @NonNull
  public final MImageView ivImg;

  @NonNull
  public final MImageView ivLike;

  @NonNull
  public final MImageView ivProject;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ProgressBar pbImgProject;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvMembers;

  @NonNull
  public final MTextView tvNameGroup;

  @NonNull
  public final MTextView tvNroLikes;

  @NonNull
  public final MTextView tvProjectName;

  /**
   * Parameters mirror the field order, and bind passes its twelve locals in the same order, so the
   * two lists must change together.
   */
  private RowSpsaEurekaProjectBinding(@NonNull MCardView rootView,
      @NonNull MTextView goToProject, @NonNull MImageView ivImg, @NonNull MImageView ivLike,
      @NonNull MImageView ivProject, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull ProgressBar pbImgProject,
      @NonNull MTextView tvDescription, @NonNull MTextView tvMembers,
      @NonNull MTextView tvNameGroup, @NonNull MTextView tvNroLikes,
      @NonNull MTextView tvProjectName) {
    this.rootView = rootView;
    this.goToProject = goToProject;
    this.ivImg = ivImg;
    this.ivLike = ivLike;
    this.ivProject = ivProject;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.pbImgProject = pbImgProject;
    this.tvDescription = tvDescription;
    this.tvMembers = tvMembers;
    this.tvNameGroup = tvNameGroup;
    this.tvNroLikes = tvNroLikes;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public MCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpsaEurekaProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and its XML layout attributes are not
    // converted into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpsaEurekaProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attachment out of the inflater; a non-null parent here still supplies layout
    // params for the card root.
    View root = inflater.inflate(R.layout.row_spsa_eureka_project, parent, false);
    // addView is called on parent, so a non-null parent is required whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpsaEurekaProjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, when the block is left, it holds exactly the id that
      // failed.
      id = R.id.goToProject;
      MTextView goToProject = rootView.findViewById(id);
      if (goToProject == null) {
        break missingId;
      }

      id = R.id.ivImg;
      MImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivLike;
      MImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivProject;
      MImageView ivProject = rootView.findViewById(id);
      if (ivProject == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.pbImgProject;
      ProgressBar pbImgProject = rootView.findViewById(id);
      if (pbImgProject == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMembers;
      MTextView tvMembers = rootView.findViewById(id);
      if (tvMembers == null) {
        break missingId;
      }

      id = R.id.tvNameGroup;
      MTextView tvNameGroup = rootView.findViewById(id);
      if (tvNameGroup == null) {
        break missingId;
      }

      id = R.id.tvNroLikes;
      MTextView tvNroLikes = rootView.findViewById(id);
      if (tvNroLikes == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      MTextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views, so no field of the new binding is
      // null.
      return new RowSpsaEurekaProjectBinding((MCardView) rootView, goToProject, ivImg, ivLike,
          ivProject, linearLayout2, linearLayout3, pbImgProject, tvDescription, tvMembers,
          tvNameGroup, tvNroLikes, tvProjectName);
    }
    // Example: if the first ten views are found but tvNroLikes is not, id is R.id.tvNroLikes and
    // the message ends with tvNroLikes.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
