/*
 * Inflates the activity_eureka_landing layout and binds its MNestedScrollView root to a Guideline,
 * pb and an MRecyclerView. Every path to an instance goes through bind, which either finds all
 * three views or throws. Callers therefore never see a partly filled binding.
 */
package com.renrotix.spsa.module.meureka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.meureka.R;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;

public final class ActivityEurekaLandingBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RelativeLayout pb;

  @NonNull
  public final MRecyclerView rvEureka;

  private ActivityEurekaLandingBinding(@NonNull MNestedScrollView rootView,
      @NonNull Guideline guideline, @NonNull RelativeLayout pb, @NonNull MRecyclerView rvEureka) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.pb = pb;
    this.rvEureka = rvEureka;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEurekaLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEurekaLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the layout root; attaching happens in the next
    // step. If attachToParent is true and parent is null, that step throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_eureka_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEurekaLandingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; missingId holds its ID name for the error.
    String missingId;
    missingId: {
      missingId = "guideline";
      // The Guideline is required like any other view. A layout without it fails bind even when pb
      // and rvEureka exist, because the lookups stop here.
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      missingId = "pb";
      RelativeLayout pb = rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      missingId = "rvEureka";
      MRecyclerView rvEureka = rootView.findViewById(R.id.rvEureka);
      if (rvEureka == null) {
        break missingId;
      }

      return new ActivityEurekaLandingBinding((MNestedScrollView) rootView, guideline, pb,
          rvEureka);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
