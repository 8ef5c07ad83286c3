/*
 * Binds one row of the benefits list: a LinearLayout root with an MImageView and an MTextView
 * title. Either inflate overload, or bind on an existing row view, resolves both children by ID
 * once. Callers can then keep the returned fields and skip further tree searches.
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
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowBenefitSpsaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MImageView iviBenefit;

  @NonNull
  public final MTextView tviTitle;

  private RowBenefitSpsaBinding(@NonNull LinearLayout rootView, @NonNull MImageView iviBenefit,
      @NonNull MTextView tviTitle) {
    this.rootView = rootView;
    this.iviBenefit = iviBenefit;
    this.tviTitle = tviTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBenefitSpsaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBenefitSpsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false in the inflater call, so adding happens only through the explicit
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_benefit_spsa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBenefitSpsaBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      MImageView iviBenefit = rootView.findViewById(R.id.iviBenefit);
      if (iviBenefit == null) {
        missingId = "iviBenefit";
        break missingId;
      }

      // Checked after iviBenefit, so when both views are missing the exception names iviBenefit.
      MTextView tviTitle = rootView.findViewById(R.id.tviTitle);
      if (tviTitle == null) {
        missingId = "tviTitle";
        break missingId;
      }

      // Throws ClassCastException here if the row's root is not a LinearLayout.
      return new RowBenefitSpsaBinding((LinearLayout) rootView, iviBenefit, tviTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
