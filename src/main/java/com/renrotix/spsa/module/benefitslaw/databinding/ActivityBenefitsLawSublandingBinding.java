/*
 * Binds the activity_benefits_law_sublanding layout, which holds a progress bar, a recycler view
 * and two text views under a nested scroll view root. Creation goes through inflate or bind only,
 * since the constructor is private. bind ensures that each public field is non-null by throwing
 * before construction if any lookup fails.
 */
package com.renrotix.spsa.module.benefitslaw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.benefitslaw.R;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityBenefitsLawSublandingBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final ProgressBar pbarSubBenefitsLaw;

  @NonNull
  public final MRecyclerView rviBenefits;

  @NonNull
  public final MTextView tviEmpty;

  @NonNull
  public final MTextView tviSubLandingTitle;

  private ActivityBenefitsLawSublandingBinding(@NonNull MNestedScrollView rootView,
      @NonNull ProgressBar pbarSubBenefitsLaw, @NonNull MRecyclerView rviBenefits,
      @NonNull MTextView tviEmpty, @NonNull MTextView tviSubLandingTitle) {
    this.rootView = rootView;
    this.pbarSubBenefitsLaw = pbarSubBenefitsLaw;
    this.rviBenefits = rviBenefits;
    this.tviEmpty = tviEmpty;
    this.tviSubLandingTitle = tviSubLandingTitle;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitsLawSublandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitsLawSublandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is hard-coded false; attaching happens only in the branch below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_benefits_law_sublanding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitsLawSublandingBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order and stop at the first null; for example, if both tviEmpty and
    // tviSubLandingTitle are absent, only tviEmpty is named in the exception.
    missingId: {
      missingId = "pbarSubBenefitsLaw";
      ProgressBar pbarSubBenefitsLaw = rootView.findViewById(R.id.pbarSubBenefitsLaw);
      if (pbarSubBenefitsLaw == null) {
        break missingId;
      }

      missingId = "rviBenefits";
      MRecyclerView rviBenefits = rootView.findViewById(R.id.rviBenefits);
      if (rviBenefits == null) {
        break missingId;
      }

      missingId = "tviEmpty";
      MTextView tviEmpty = rootView.findViewById(R.id.tviEmpty);
      if (tviEmpty == null) {
        break missingId;
      }

      missingId = "tviSubLandingTitle";
      MTextView tviSubLandingTitle = rootView.findViewById(R.id.tviSubLandingTitle);
      if (tviSubLandingTitle == null) {
        break missingId;
      }

      return new ActivityBenefitsLawSublandingBinding((MNestedScrollView) rootView,
          pbarSubBenefitsLaw, rviBenefits, tviEmpty, tviSubLandingTitle);
    }
    // Only reached through a break, so missingId always holds the name of a view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
