/*
 * Wraps the activity_benefits_law_details layout so callers reach its five child views through
 * typed final fields instead of repeated lookups. Instances come only from inflate, which builds
 * the view tree and hands it to bind, or from bind on an existing tree. bind checks every expected
 * ID and fails before the private constructor runs. The nested scroll view at the root stays
 * private and is returned by getRoot.
 */
package com.renrotix.spsa.module.benefitslaw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.benefitslaw.R;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityBenefitsLawDetailsBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final View iviBenefitFile;

  @NonNull
  public final LinearLayout llaySubBenefit;

  @NonNull
  public final ProgressBar pbarSubBenefitLaw;

  @NonNull
  public final MTextView tviBenefitContent;

  @NonNull
  public final MTextView tviBenefitTitle;

  private ActivityBenefitsLawDetailsBinding(@NonNull MNestedScrollView rootView,
      @NonNull View iviBenefitFile, @NonNull LinearLayout llaySubBenefit,
      @NonNull ProgressBar pbarSubBenefitLaw, @NonNull MTextView tviBenefitContent,
      @NonNull MTextView tviBenefitTitle) {
    this.rootView = rootView;
    this.iviBenefitFile = iviBenefitFile;
    this.llaySubBenefit = llaySubBenefit;
    this.pbarSubBenefitLaw = pbarSubBenefitLaw;
    this.tviBenefitContent = tviBenefitContent;
    this.tviBenefitTitle = tviBenefitTitle;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitsLawDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitsLawDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, then attaches in the branch below; the parent still
    // supplies layout params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_benefits_law_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitsLawDetailsBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first records its name in missingId, so a break lands at the throw naming the
    // first view not found, e.g. a tree lacking llaySubBenefit yields "Missing required view with
    // ID: llaySubBenefit".
    missingId: {
      missingId = "iviBenefitFile";
      View iviBenefitFile = rootView.findViewById(R.id.iviBenefitFile);
      if (iviBenefitFile == null) {
        break missingId;
      }

      missingId = "llaySubBenefit";
      LinearLayout llaySubBenefit = rootView.findViewById(R.id.llaySubBenefit);
      if (llaySubBenefit == null) {
        break missingId;
      }

      missingId = "pbarSubBenefitLaw";
      ProgressBar pbarSubBenefitLaw = rootView.findViewById(R.id.pbarSubBenefitLaw);
      if (pbarSubBenefitLaw == null) {
        break missingId;
      }

      missingId = "tviBenefitContent";
      MTextView tviBenefitContent = rootView.findViewById(R.id.tviBenefitContent);
      if (tviBenefitContent == null) {
        break missingId;
      }

      missingId = "tviBenefitTitle";
      MTextView tviBenefitTitle = rootView.findViewById(R.id.tviBenefitTitle);
      if (tviBenefitTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not an MNestedScrollView.
      return new ActivityBenefitsLawDetailsBinding((MNestedScrollView) rootView, iviBenefitFile,
          llaySubBenefit, pbarSubBenefitLaw, tviBenefitContent, tviBenefitTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
