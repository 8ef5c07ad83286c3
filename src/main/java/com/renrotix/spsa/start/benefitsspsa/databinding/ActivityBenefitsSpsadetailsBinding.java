/*
 * Binds the sub-benefits list layout, exposing its RelativeLayout root, a progress bar and a
 * recycler view as fields. Callers inflate through either overload or bind an existing tree. bind
 * checks both views by ID and throws NullPointerException naming the first one it cannot find.
 * Because the constructor is private and called only after those checks, no returned instance
 * holds a null field.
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

public final class ActivityBenefitsSpsadetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbarSubBenefits;

  @NonNull
  public final MRecyclerView rviSubBenefits;

  private ActivityBenefitsSpsadetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbarSubBenefits, @NonNull MRecyclerView rviSubBenefits) {
    this.rootView = rootView;
    this.pbarSubBenefits = pbarSubBenefits;
    this.rviSubBenefits = rviSubBenefits;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitsSpsadetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and the caller
    // decides where it goes, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitsSpsadetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_benefits_spsadetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitsSpsadetailsBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ProgressBar pbarSubBenefits = rootView.findViewById(R.id.pbarSubBenefits);
      if (pbarSubBenefits == null) {
        missingId = "pbarSubBenefits";
        break missingId;
      }

      // Reached only when pbarSubBenefits was found. If both views are missing, the message names
      // pbarSubBenefits because it is checked first.
      MRecyclerView rviSubBenefits = rootView.findViewById(R.id.rviSubBenefits);
      if (rviSubBenefits == null) {
        missingId = "rviSubBenefits";
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityBenefitsSpsadetailsBinding((RelativeLayout) rootView, pbarSubBenefits,
          rviSubBenefits);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
