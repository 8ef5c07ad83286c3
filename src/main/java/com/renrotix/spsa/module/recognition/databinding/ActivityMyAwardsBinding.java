/*
 * Turns the activity_my_awards layout into an object of typed view references. inflate builds the
 * view tree from the layout resource and may add it to a parent, then passes the root to bind.
 * bind finds every required child by ID and either builds the binding or throws. All references
 * are final and set once in the private constructor, so a binding belongs to one view tree and is
 * then read through its fields and getRoot. Code that already holds an inflated view can call bind
 * directly.
 */
package com.renrotix.spsa.module.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.recognition.R;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityMyAwardsBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MTextView MTextView;

  @NonNull
  public final MImageView ivAvatarUser;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout pb;

  @NonNull
  public final MRecyclerView rvRecognizer;

  @NonNull
  public final MTextView tvArea;

  @NonNull
  public final MTextView tvScore;

  @NonNull
  public final MTextView tvUserName;

  /**
   * Arguments are positional and four of them share the MTextView type, so swapping two would
   * still compile but bind the wrong views; bind must pass them in this order.
   */
  private ActivityMyAwardsBinding(@NonNull MNestedScrollView rootView,
      @NonNull MTextView MTextView, @NonNull MImageView ivAvatarUser,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout pb,
      @NonNull MRecyclerView rvRecognizer, @NonNull MTextView tvArea, @NonNull MTextView tvScore,
      @NonNull MTextView tvUserName) {
    this.rootView = rootView;
    this.MTextView = MTextView;
    this.ivAvatarUser = ivAvatarUser;
    this.linearLayout = linearLayout;
    this.pb = pb;
    this.rvRecognizer = rvRecognizer;
    this.tvArea = tvArea;
    this.tvScore = tvScore;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflated root comes back rather than the
    // parent. A given parent still supplies its layout parameters, and attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_my_awards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAwardsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID name so a missing view can be reported.
    String missingId;
    // Lookups run in field order, and the first null breaks to the throw with missingId naming
    // that view, so when several are absent only the first is reported.
    missingId: {
      missingId = "MTextView";
      MTextView MTextView = rootView.findViewById(R.id.MTextView);
      if (MTextView == null) {
        break missingId;
      }

      missingId = "ivAvatarUser";
      MImageView ivAvatarUser = rootView.findViewById(R.id.ivAvatarUser);
      if (ivAvatarUser == null) {
        break missingId;
      }

      missingId = "linearLayout";
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      missingId = "pb";
      RelativeLayout pb = rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      missingId = "rvRecognizer";
      MRecyclerView rvRecognizer = rootView.findViewById(R.id.rvRecognizer);
      if (rvRecognizer == null) {
        break missingId;
      }

      missingId = "tvArea";
      MTextView tvArea = rootView.findViewById(R.id.tvArea);
      if (tvArea == null) {
        break missingId;
      }

      missingId = "tvScore";
      MTextView tvScore = rootView.findViewById(R.id.tvScore);
      if (tvScore == null) {
        break missingId;
      }

      missingId = "tvUserName";
      MTextView tvUserName = rootView.findViewById(R.id.tvUserName);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast fails if the root is not an
      // MNestedScrollView.
      return new ActivityMyAwardsBinding((MNestedScrollView) rootView, MTextView, ivAvatarUser,
          linearLayout, pb, rvRecognizer, tvArea, tvScore, tvUserName);
    }
    // For example, a layout without tvScore yields 'Missing required view with ID: tvScore'.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
