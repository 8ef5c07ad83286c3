/*
 * Wraps the activity_campus_we_connect layout in an object exposing its scroll view root and four
 * required children: a button, an image, a LayoutProgressBar and a description text. inflate
 * builds the tree and passes it to bind. bind looks up each id in order and either returns a fully
 * populated object or throws naming the first absent view.
 */
package com.renrotix.spsa.module.campus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.campus.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mcommons.util.LayoutProgressBar;

public final class ActivityCampusWeConnectBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MButton btGotoVideo;

  @NonNull
  public final MImageView ivImg;

  @NonNull
  public final LayoutProgressBar pb;

  @NonNull
  public final MTextView tvDescription;

  /**
   * Private, so every instance comes from bind with all four children already checked non-null.
   */
  private ActivityCampusWeConnectBinding(@NonNull MNestedScrollView rootView,
      @NonNull MButton btGotoVideo, @NonNull MImageView ivImg, @NonNull LayoutProgressBar pb,
      @NonNull MTextView tvDescription) {
    this.rootView = rootView;
    this.btGotoVideo = btGotoVideo;
    this.ivImg = ivImg;
    this.pb = pb;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampusWeConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampusWeConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_campus_we_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampusWeConnectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id name.
    String id;
    // Lookup order is btGotoVideo, ivImg, pb, tvDescription; if ivImg and pb are both absent, the
    // search stops at ivImg and pb is never looked up.
    missingId: {
      id = "btGotoVideo";
      MButton btGotoVideo = rootView.findViewById(R.id.btGotoVideo);
      if (btGotoVideo == null) {
        break missingId;
      }

      id = "ivImg";
      MImageView ivImg = rootView.findViewById(R.id.ivImg);
      if (ivImg == null) {
        break missingId;
      }

      id = "pb";
      LayoutProgressBar pb = rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      id = "tvDescription";
      MTextView tvDescription = rootView.findViewById(R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      // A root that is not an MNestedScrollView throws ClassCastException here.
      return new ActivityCampusWeConnectBinding((MNestedScrollView) rootView, btGotoVideo, ivImg,
          pb, tvDescription);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
