/*
 * Binds the caravan_video_layout layout, a LinearLayout root holding one required web view, so
 * callers reach that web view through a final field once inflate or bind has checked that it
 * exists.
 */
package com.renrotix.spsa.module.healthcaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.healthcaravan.R;
import com.renrotix.v3.mcoreui.ui.widget.MWebView;

public final class CaravanVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MWebView wvVideo;

  private CaravanVideoLayoutBinding(@NonNull LinearLayout rootView, @NonNull MWebView wvVideo) {
    this.rootView = rootView;
    this.wvVideo = wvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaravanVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaravanVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the inflated LinearLayout; with true the inflater would
    // return the parent, and the cast in bind would not match.
    View root = inflater.inflate(R.layout.caravan_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaravanVideoLayoutBinding bind(@NonNull View rootView) {
    // Records the name of the first required view that is missing.
    String missingId;
    // With a single lookup, the only possible message is the one naming wvVideo.
    missingId: {
      missingId = "wvVideo";
      MWebView wvVideo = rootView.findViewById(R.id.wvVideo);
      if (wvVideo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new CaravanVideoLayoutBinding((LinearLayout) rootView, wvVideo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
