/*
 * Binds the activity_netviv_landing layout to ten typed view fields plus its MNestedScrollView
 * root. inflate builds the layout, optionally adds it to a parent, and always ends in bind. bind
 * resolves each view by ID in the order the fields are declared and throws on the first one that
 * is absent. The binding therefore exists only when every listed view is present in the tree. It
 * mixes widget types from two libraries, including a LayoutProgressBar under ID pb, and a separate
 * plain ProgressBar under pbVideo.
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
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mcommons.util.LayoutProgressBar;

public final class ActivityNetvivLandingBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MButton btTakeSurvey;

  @NonNull
  public final MImageView ivHeader;

  @NonNull
  public final MImageView ivVideo;

  @NonNull
  public final LayoutProgressBar pb;

  @NonNull
  public final ProgressBar pbVideo;

  @NonNull
  public final MRecyclerView rvVideos;

  @NonNull
  public final MTextView tvSubtitleVideo;

  @NonNull
  public final MTextView tvTitleVideo;

  @NonNull
  public final MTextView tvVisualizations;

  @NonNull
  public final View view;

  /**
   * Private constructor that only stores its arguments; all null checking happens in bind before
   * this is called.
   */
  private ActivityNetvivLandingBinding(@NonNull MNestedScrollView rootView,
      @NonNull MButton btTakeSurvey, @NonNull MImageView ivHeader, @NonNull MImageView ivVideo,
      @NonNull LayoutProgressBar pb, @NonNull ProgressBar pbVideo, @NonNull MRecyclerView rvVideos,
      @NonNull MTextView tvSubtitleVideo, @NonNull MTextView tvTitleVideo,
      @NonNull MTextView tvVisualizations, @NonNull View view) {
    this.rootView = rootView;
    this.btTakeSurvey = btTakeSurvey;
    this.ivHeader = ivHeader;
    this.ivVideo = ivVideo;
    this.pb = pb;
    this.pbVideo = pbVideo;
    this.rvVideos = rvVideos;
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
  public static ActivityNetvivLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not placed anywhere, and the caller has to add it to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetvivLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false because an attaching inflate returns the parent instead of the
    // root, which would make bind search the wrong tree. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_netviv_landing, parent, false);
    // When attachToParent is true, parent must not be null, or the call to addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetvivLandingBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it holds that view's name for the
    // exception message.
    String id;
    missingId: {
      id = "btTakeSurvey";
      MButton btTakeSurvey = (MButton) rootView.findViewById(R.id.btTakeSurvey);
      if (btTakeSurvey == null) {
        break missingId;
      }

      id = "ivHeader";
      MImageView ivHeader = (MImageView) rootView.findViewById(R.id.ivHeader);
      if (ivHeader == null) {
        break missingId;
      }

      id = "ivVideo";
      MImageView ivVideo = (MImageView) rootView.findViewById(R.id.ivVideo);
      if (ivVideo == null) {
        break missingId;
      }

      id = "pb";
      // pb must be a LayoutProgressBar. If the layout put a different view type under this ID, the
      // cast throws ClassCastException instead of the missing-view exception.
      LayoutProgressBar pb = (LayoutProgressBar) rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      id = "pbVideo";
      ProgressBar pbVideo = (ProgressBar) rootView.findViewById(R.id.pbVideo);
      if (pbVideo == null) {
        break missingId;
      }

      id = "rvVideos";
      MRecyclerView rvVideos = (MRecyclerView) rootView.findViewById(R.id.rvVideos);
      if (rvVideos == null) {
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

      // The root is cast only after all ten children are found, so a root of the wrong type is
      // reported only when the children are complete.
      return new ActivityNetvivLandingBinding((MNestedScrollView) rootView, btTakeSurvey, ivHeader,
          ivVideo, pb, pbVideo, rvVideos, tvSubtitleVideo, tvTitleVideo, tvVisualizations, view);
    }
    // Example: if the layout lacks rvVideos, the lookups for btTakeSurvey through pbVideo succeed,
    // id is "rvVideos", and the message reads "Missing required view with ID: rvVideos".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
