/*
 * Binds the layout_benefit_discount layout, a LinearLayout root holding a single MTextView,
 * tviDiscount. bind is the only route to an instance: both inflate overloads call it, and the
 * private constructor runs only after the lookup has found the text view.
 */
package com.renrotix.spsa.start.otherbenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.otherbenefits.R;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class LayoutBenefitDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView tviDiscount;

  private LayoutBenefitDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull MTextView tviDiscount) {
    this.rootView = rootView;
    this.tviDiscount = tviDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBenefitDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBenefitDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true, because with true the
    // inflater would return the parent, which bind would then try to cast to LinearLayout.
    View root = inflater.inflate(R.layout.layout_benefit_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBenefitDiscountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.tviDiscount;
      MTextView tviDiscount = rootView.findViewById(id);
      if (tviDiscount == null) {
        break missingId;
      }

      return new LayoutBenefitDiscountBinding((LinearLayout) rootView, tviDiscount);
    }
    // Reached only when tviDiscount is absent; with a single lookup, the message always names that
    // id.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
