/*
 * Binds the benefits landing layout and exposes its RelativeLayout root, a RelativeLayout found by
 * its own ID, a progress bar and a recycler view. Inflation always goes through bind, which looks
 * up each view in field order. It either returns a fully populated instance or throws
 * NullPointerException naming the first absent view.
 */
package com.renrotix.spsa.start.benefitsspsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.benefitsspsa.R;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;

public final class ActivityBenefitsSpsalandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityBenefitsSpsalanding;

  @NonNull
  public final ProgressBar pbarBenefits;

  @NonNull
  public final MRecyclerView rviBenefits;

  private ActivityBenefitsSpsalandingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityBenefitsSpsalanding, @NonNull ProgressBar pbarBenefits,
      @NonNull MRecyclerView rviBenefits) {
    this.rootView = rootView;
    this.activityBenefitsSpsalanding = activityBenefitsSpsalanding;
    this.pbarBenefits = pbarBenefits;
    this.rviBenefits = rviBenefits;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitsSpsalandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitsSpsalandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_benefits_spsalanding, parent, false);
    // parent is dereferenced only when attaching, so attachToParent true with a null parent throws
    // NullPointerException here rather than in the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitsSpsalandingBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // findViewById also tests the root view itself. If the layout's root carries the
      // activity_benefits_spsalanding ID, this field is the same object as rootView.
      RelativeLayout activityBenefitsSpsalanding =
          rootView.findViewById(R.id.activity_benefits_spsalanding);
      if (activityBenefitsSpsalanding == null) {
        // The message uses the field's camelCase name, not the resource name
        // activity_benefits_spsalanding, so search for both when tracing this error.
        missingId = "activityBenefitsSpsalanding";
        break missingId;
      }

      ProgressBar pbarBenefits = rootView.findViewById(R.id.pbarBenefits);
      if (pbarBenefits == null) {
        missingId = "pbarBenefits";
        break missingId;
      }

      MRecyclerView rviBenefits = rootView.findViewById(R.id.rviBenefits);
      if (rviBenefits == null) {
        missingId = "rviBenefits";
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout, even though all
      // three lookups have already succeeded.
      return new ActivityBenefitsSpsalandingBinding((RelativeLayout) rootView,
          activityBenefitsSpsalanding, pbarBenefits, rviBenefits);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
