/*
 * Binds the row_benefit_law_layout layout, exposing a text view and a plain view beneath a
 * relative-layout root. inflate(inflater, parent, attachToParent) takes the parent for layout
 * params and attaches only on request. bind looks both children up, throws if either is absent,
 * and wraps them in a new binding.
 */
package com.renrotix.spsa.module.benefitslaw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.benefitslaw.R;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowBenefitLawLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MTextView tviBenefit;

  /**
   * Typed as plain View, so the lookup accepts any view class under this ID.
   */
  @NonNull
  public final View viewLeft;

  private RowBenefitLawLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MTextView tviBenefit, @NonNull View viewLeft) {
    this.rootView = rootView;
    this.tviBenefit = tviBenefit;
    this.viewLeft = viewLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBenefitLawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBenefitLawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_benefit_law_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBenefitLawLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // tviBenefit is checked first, so a tree missing both children reports "tviBenefit".
    missingId: {
      missingId = "tviBenefit";
      MTextView tviBenefit = rootView.findViewById(R.id.tviBenefit);
      if (tviBenefit == null) {
        break missingId;
      }

      missingId = "viewLeft";
      View viewLeft = rootView.findViewById(R.id.viewLeft);
      if (viewLeft == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root class throws ClassCastException
      // here.
      return new RowBenefitLawLayoutBinding((RelativeLayout) rootView, tviBenefit, viewLeft);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
