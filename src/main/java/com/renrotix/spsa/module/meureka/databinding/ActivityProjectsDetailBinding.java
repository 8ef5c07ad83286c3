/*
 * Inflates the activity_projects_detail layout and binds its MNestedScrollView root to ten child
 * views: five text views, a button, two images, pb and a ProgressBar. bind looks them up once, in
 * field order, and returns only when all ten exist, so every public field is non-null. Both
 * inflate overloads pass the inflated root to bind, and getRoot hands back that same root.
 */
package com.renrotix.spsa.module.meureka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.meureka.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityProjectsDetailBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MTextView MTextView11;

  @NonNull
  public final MButton btVote;

  @NonNull
  public final MImageView ivHeader;

  @NonNull
  public final MImageView ivProject;

  @NonNull
  public final RelativeLayout pb;

  @NonNull
  public final ProgressBar pbImgProject;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvMembersName;

  @NonNull
  public final MTextView tvName;

  @NonNull
  public final MTextView tvStoreCategory;

  /**
   * The constructor is private, so an instance can only come from bind. It stores the references
   * as given and does no checks of its own, relying on bind having found each view.
   */
  private ActivityProjectsDetailBinding(@NonNull MNestedScrollView rootView,
      @NonNull MTextView MTextView11, @NonNull MButton btVote, @NonNull MImageView ivHeader,
      @NonNull MImageView ivProject, @NonNull RelativeLayout pb, @NonNull ProgressBar pbImgProject,
      @NonNull MTextView tvDescription, @NonNull MTextView tvMembersName, @NonNull MTextView tvName,
      @NonNull MTextView tvStoreCategory) {
    this.rootView = rootView;
    this.MTextView11 = MTextView11;
    this.btVote = btVote;
    this.ivHeader = ivHeader;
    this.ivProject = ivProject;
    this.pb = pb;
    this.pbImgProject = pbImgProject;
    this.tvDescription = tvDescription;
    this.tvMembersName = tvMembersName;
    this.tvName = tvName;
    this.tvStoreCategory = tvStoreCategory;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate with a null parent and no attach; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent.
    // The addView below then attaches it only on request, and it throws a NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.activity_projects_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectsDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; missingId holds its ID name for the error.
    String missingId;
    missingId: {
      missingId = "MTextView11";
      MTextView MTextView11 = rootView.findViewById(R.id.MTextView11);
      if (MTextView11 == null) {
        break missingId;
      }

      missingId = "btVote";
      // If a view with this ID is not an MButton, the implicit cast throws ClassCastException, so
      // bind fails without the missing-view message.
      MButton btVote = rootView.findViewById(R.id.btVote);
      if (btVote == null) {
        break missingId;
      }

      missingId = "ivHeader";
      MImageView ivHeader = rootView.findViewById(R.id.ivHeader);
      if (ivHeader == null) {
        break missingId;
      }

      missingId = "ivProject";
      MImageView ivProject = rootView.findViewById(R.id.ivProject);
      if (ivProject == null) {
        break missingId;
      }

      missingId = "pb";
      RelativeLayout pb = rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      missingId = "pbImgProject";
      ProgressBar pbImgProject = rootView.findViewById(R.id.pbImgProject);
      if (pbImgProject == null) {
        break missingId;
      }

      missingId = "tvDescription";
      MTextView tvDescription = rootView.findViewById(R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      missingId = "tvMembersName";
      MTextView tvMembersName = rootView.findViewById(R.id.tvMembersName);
      if (tvMembersName == null) {
        break missingId;
      }

      missingId = "tvName";
      MTextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvStoreCategory";
      MTextView tvStoreCategory = rootView.findViewById(R.id.tvStoreCategory);
      if (tvStoreCategory == null) {
        break missingId;
      }

      // All ten lookups have passed, but the cast still throws ClassCastException if the layout's
      // top view is not an MNestedScrollView.
      return new ActivityProjectsDetailBinding((MNestedScrollView) rootView, MTextView11, btVote,
          ivHeader, ivProject, pb, pbImgProject, tvDescription, tvMembersName, tvName,
          tvStoreCategory);
    }
    // Example: if ivProject is missing, the message ends in ivProject, and the six lookups after
    // it, from pb to tvStoreCategory, never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
