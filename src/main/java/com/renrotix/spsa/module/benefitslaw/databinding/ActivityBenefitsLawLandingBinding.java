/*
 * Binds the activity_benefits_law_landing layout, exposing its relative-layout container, bottom
 * image, progress bar and recycler view as typed fields. inflate builds the tree and hands it to
 * bind. bind looks up each view in order and either returns a fully populated binding or throws on
 * the first missing one.
 */
package com.renrotix.spsa.module.benefitslaw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.benefitslaw.R;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;

public final class ActivityBenefitsLawLandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * If the root itself carries this ID, findViewById returns the root, so this field and rootView
   * would be the same view.
   */
  @NonNull
  public final RelativeLayout activityBenefitsLawLanding;

  @NonNull
  public final ImageView iviBottom;

  @NonNull
  public final ProgressBar pbarBenefitsLaw;

  @NonNull
  public final MRecyclerView rviBenefitsLaw;

  private ActivityBenefitsLawLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityBenefitsLawLanding, @NonNull ImageView iviBottom,
      @NonNull ProgressBar pbarBenefitsLaw, @NonNull MRecyclerView rviBenefitsLaw) {
    this.rootView = rootView;
    this.activityBenefitsLawLanding = activityBenefitsLawLanding;
    this.iviBottom = iviBottom;
    this.pbarBenefitsLaw = pbarBenefitsLaw;
    this.rviBenefitsLaw = rviBenefitsLaw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitsLawLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitsLawLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards lets the parent supply layout
    // params while attachment stays under attachToParent; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_benefits_law_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitsLawLandingBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The recorded name is the field name, not the resource name activity_benefits_law_landing,
      // so an error message shows "activityBenefitsLawLanding".
      missingId = "activityBenefitsLawLanding";
      RelativeLayout activityBenefitsLawLanding =
          rootView.findViewById(R.id.activity_benefits_law_landing);
      if (activityBenefitsLawLanding == null) {
        break missingId;
      }

      missingId = "iviBottom";
      ImageView iviBottom = rootView.findViewById(R.id.iviBottom);
      if (iviBottom == null) {
        break missingId;
      }

      missingId = "pbarBenefitsLaw";
      ProgressBar pbarBenefitsLaw = rootView.findViewById(R.id.pbarBenefitsLaw);
      if (pbarBenefitsLaw == null) {
        break missingId;
      }

      missingId = "rviBenefitsLaw";
      MRecyclerView rviBenefitsLaw = rootView.findViewById(R.id.rviBenefitsLaw);
      if (rviBenefitsLaw == null) {
        break missingId;
      }

      // The return inside the labeled block skips the throw; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityBenefitsLawLandingBinding((RelativeLayout) rootView,
          activityBenefitsLawLanding, iviBottom, pbarBenefitsLaw, rviBenefitsLaw);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
