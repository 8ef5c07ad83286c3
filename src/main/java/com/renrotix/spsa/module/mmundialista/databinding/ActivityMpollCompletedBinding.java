/*
 * Inflates the completed-poll layout and keeps typed references to its root constraint layout, an
 * image view and a done button. Each inflate overload ends in bind, the single place that checks
 * the views exist. The constructor is private and only bind calls it, so a binding is never built
 * with a missing field.
 */
package com.renrotix.spsa.module.mmundialista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.mmundialista.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;

public final class ActivityMpollCompletedBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MImageView MImageView;

  @NonNull
  public final Button buttonDone;

  private ActivityMpollCompletedBinding(@NonNull MConstraintLayout rootView,
      @NonNull MImageView MImageView, @NonNull Button buttonDone) {
    this.rootView = rootView;
    this.MImageView = MImageView;
    this.buttonDone = buttonDone;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpollCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpollCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done by hand afterwards. So a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mpoll_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpollCompletedBinding bind(@NonNull View rootView) {
    // The first required view that is not found is named in the exception.
    String missingId;
    // The image view is checked first, so if both views are absent the exception names MImageView
    // rather than buttonDone.
    missingId: {
      missingId = "MImageView";
      MImageView MImageView = rootView.findViewById(R.id.MImageView);
      if (MImageView == null) {
        break missingId;
      }

      missingId = "buttonDone";
      Button buttonDone = rootView.findViewById(R.id.buttonDone);
      if (buttonDone == null) {
        break missingId;
      }

      return new ActivityMpollCompletedBinding((MConstraintLayout) rootView, MImageView,
          buttonDone);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
