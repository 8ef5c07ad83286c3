/*
 * Holds typed references to the views of the activity_poll_landing layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the inflate overloads or hand
 * an already inflated tree to bind. Both routes end in bind, which looks up each required view and
 * builds the instance only when all of them are found.
 */
package com.renrotix.spsa.module.poll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.poll.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;

public final class ActivityPollLandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton butStart;

  @NonNull
  public final RelativeLayout pb;

  private ActivityPollLandingBinding(@NonNull RelativeLayout rootView, @NonNull MButton butStart,
      @NonNull RelativeLayout pb) {
    this.rootView = rootView;
    this.butStart = butStart;
    this.pb = pb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPollLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When
   * attachToParent is false, parent may be null and only informs the root's layout parameters.
   */
  @NonNull
  public static ActivityPollLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_poll_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPollLandingBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "butStart";
      MButton butStart = rootView.findViewById(R.id.butStart);
      if (butStart == null) {
        break missingId;
      }

      missingId = "pb";
      RelativeLayout pb = rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree passed to bind is not rooted at a
      // RelativeLayout. If both lookups had failed, the message would name butStart, the first
      // view checked.
      return new ActivityPollLandingBinding((RelativeLayout) rootView, butStart, pb);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
