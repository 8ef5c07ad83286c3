/*
 * Gives typed, direct access to the views of the activity_netviv_detail layout. A caller either
 * calls inflate, which builds the layout and passes its root to bind, or calls bind on a view tree
 * it already has. bind looks up nine child views by ID in a fixed order and stops at the first one
 * it cannot find. If all nine are found, it passes them and the root, which must be an
 * MNestedScrollView, to the private constructor. Every field is final, so a binding keeps the same
 * views for its whole life.
 */
package com.renrotix.spsa.module.campus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.campus.R;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityNetvivDetailBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MImageView ivVideo;

  @NonNull
  public final ProgressBar pbVideo;

  @NonNull
  public final RecyclerView rvButton;

  @NonNull
  public final MRecyclerView rvPdf;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvSubtitleVideo;

  @NonNull
  public final MTextView tvTitleVideo;

  @NonNull
  public final MTextView tvVisualizations;

  @NonNull
  public final View view;

  /**
   * Private, so an instance can only come from bind, which has already checked every reference for
   * null.
   */
  private ActivityNetvivDetailBinding(@NonNull MNestedScrollView rootView,
      @NonNull MImageView ivVideo, @NonNull ProgressBar pbVideo, @NonNull RecyclerView rvButton,
      @NonNull MRecyclerView rvPdf, @NonNull MTextView tvDescription,
      @NonNull MTextView tvSubtitleVideo, @NonNull MTextView tvTitleVideo,
      @NonNull MTextView tvVisualizations, @NonNull View view) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.pbVideo = pbVideo;
    this.rvButton = rvButton;
    this.rvPdf = rvPdf;
    this.tvDescription = tvDescription;
    this.tvSubtitleVideo = tvSubtitleVideo;
    this.tvTitleVideo = tvTitleVideo;
    this.tvVisualizations = tvVisualizations;
    this.view = view;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetvivDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetvivDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when the caller asks to attach. When
    // LayoutInflater attaches, it returns the parent rather than the new root, and bind needs the
    // layout's own root. Passing parent still lets the root's layout params be built for that
    // container.
    View root = inflater.inflate(R.layout.activity_netviv_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetvivDetailBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break it names the first view that was
    // not found.
    String id;
    // Each null lookup breaks out of this labelled block, and reaching its end means all nine
    // views exist. findViewById also searches the root and all its descendants. A cast throws
    // ClassCastException if an ID belongs to a view of another type.
    missingId: {
      id = "ivVideo";
      MImageView ivVideo = (MImageView) rootView.findViewById(R.id.ivVideo);
      if (ivVideo == null) {
        break missingId;
      }

      id = "pbVideo";
      ProgressBar pbVideo = (ProgressBar) rootView.findViewById(R.id.pbVideo);
      if (pbVideo == null) {
        break missingId;
      }

      id = "rvButton";
      RecyclerView rvButton = (RecyclerView) rootView.findViewById(R.id.rvButton);
      if (rvButton == null) {
        break missingId;
      }

      id = "rvPdf";
      MRecyclerView rvPdf = (MRecyclerView) rootView.findViewById(R.id.rvPdf);
      if (rvPdf == null) {
        break missingId;
      }

      id = "tvDescription";
      MTextView tvDescription = (MTextView) rootView.findViewById(R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      id = "tvSubtitleVideo";
      MTextView tvSubtitleVideo = (MTextView) rootView.findViewById(R.id.tvSubtitleVideo);
      if (tvSubtitleVideo == null) {
        break missingId;
      }

      id = "tvTitleVideo";
      MTextView tvTitleVideo = (MTextView) rootView.findViewById(R.id.tvTitleVideo);
      if (tvTitleVideo == null) {
        break missingId;
      }

      id = "tvVisualizations";
      MTextView tvVisualizations = (MTextView) rootView.findViewById(R.id.tvVisualizations);
      if (tvVisualizations == null) {
        break missingId;
      }

      id = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // This root cast fails if bind is given a tree whose top view is not an MNestedScrollView.
      return new ActivityNetvivDetailBinding((MNestedScrollView) rootView, ivVideo, pbVideo,
          rvButton, rvPdf, tvDescription, tvSubtitleVideo, tvTitleVideo, tvVisualizations, view);
    }
    // Reached only through a break. Example: if ivVideo and pbVideo exist but rvButton does not,
    // id is "rvButton", the message ends with "rvButton", and the later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
