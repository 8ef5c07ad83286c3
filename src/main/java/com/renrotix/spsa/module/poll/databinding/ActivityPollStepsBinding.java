/*
 * Binds the activity_poll_steps layout, rooted at a RelativeLayout, to two typed view fields, one
 * of them a NoSwipeViewPager. The inflate overloads inflate the layout and pass it to bind. bind
 * resolves each view by id in declaration order and returns a binding whose fields are set once
 * and never change.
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
import com.renrotix.spsa.module.poll.util.NoSwipeViewPager;

public final class ActivityPollStepsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlaPollLoading;

  @NonNull
  public final NoSwipeViewPager vpaStepsPoll;

  private ActivityPollStepsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlaPollLoading, @NonNull NoSwipeViewPager vpaStepsPoll) {
    this.rootView = rootView;
    this.rlaPollLoading = rlaPollLoading;
    this.vpaStepsPoll = vpaStepsPoll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPollStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPollStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_poll_steps, parent, false);
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than parent, which is what bind needs. Attaching is therefore done by hand here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPollStepsBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "rlaPollLoading";
      RelativeLayout rlaPollLoading = rootView.findViewById(R.id.rlaPollLoading);
      if (rlaPollLoading == null) {
        break missingId;
      }

      missingId = "vpaStepsPoll";
      NoSwipeViewPager vpaStepsPoll = rootView.findViewById(R.id.vpaStepsPoll);
      if (vpaStepsPoll == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. If both views were missing, the exception would
      // name rlaPollLoading, the first one checked.
      return new ActivityPollStepsBinding((RelativeLayout) rootView, rlaPollLoading, vpaStepsPoll);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
