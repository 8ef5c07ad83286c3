/*
 * Inflates the poll layout and keeps typed references to its root constraint layout and a single
 * frame layout container. Both inflate overloads delegate to bind, which either returns a binding
 * with the container found or throws.
 */
package com.renrotix.spsa.module.mmundialista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.mmundialista.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;

public final class ActivityMpollBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutContainer;

  private ActivityMpollBinding(@NonNull MConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutContainer) {
    this.rootView = rootView;
    this.frameLayoutContainer = frameLayoutContainer;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent, while attaching is left to addView below. That call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mpoll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpollBinding bind(@NonNull View rootView) {
    // The first required view that is not found is named in the exception.
    String missingId;
    // There is only one required view, so a failed lookup can only break out with
    // frameLayoutContainer as the missing name.
    missingId: {
      missingId = "frameLayoutContainer";
      FrameLayout frameLayoutContainer = rootView.findViewById(R.id.frameLayoutContainer);
      if (frameLayoutContainer == null) {
        break missingId;
      }

      // A root that is not an MConstraintLayout fails this cast with ClassCastException.
      return new ActivityMpollBinding((MConstraintLayout) rootView, frameLayoutContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
