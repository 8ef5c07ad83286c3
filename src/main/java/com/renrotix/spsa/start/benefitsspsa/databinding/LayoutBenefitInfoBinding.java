/*
 * Binds the benefit info layout: a LinearLayout root holding one MTextView exposed as tviInfo. The
 * inflate overloads funnel into bind, which finds the text view by ID and throws
 * NullPointerException naming it if absent, so tviInfo is never null on a returned instance.
 */
package com.renrotix.spsa.start.benefitsspsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.benefitsspsa.R;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class LayoutBenefitInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView tviInfo;

  private LayoutBenefitInfoBinding(@NonNull LinearLayout rootView, @NonNull MTextView tviInfo) {
    this.rootView = rootView;
    this.tviInfo = tviInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBenefitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBenefitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so a given parent only provides layout params. The
    // explicit addView is the only place the root gets attached.
    View root = inflater.inflate(R.layout.layout_benefit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBenefitInfoBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      MTextView tviInfo = rootView.findViewById(R.id.tviInfo);
      if (tviInfo == null) {
        missingId = "tviInfo";
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new LayoutBenefitInfoBinding((LinearLayout) rootView, tviInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
