/*
 * Binds the row_spsa_capamania_benefit_item layout, a LinearLayout root holding an image view and
 * a text view. inflate creates the row and passes it to bind. bind resolves both children by ID
 * and builds the binding, or throws a NullPointerException naming the first one missing.
 */
package com.renrotix.spsa.module.campus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.campus.R;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowSpsaCapamaniaBenefitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MImageView ivPoint;

  @NonNull
  public final MTextView tvText;

  private RowSpsaCapamaniaBenefitItemBinding(@NonNull LinearLayout rootView,
      @NonNull MImageView ivPoint, @NonNull MTextView tvText) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpsaCapamaniaBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater returns the layout root because attachToRoot is false. addView attaches it
   * afterwards only when asked, and then parent must not be null.
   */
  @NonNull
  public static RowSpsaCapamaniaBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_spsa_capamania_benefit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With ivPoint missing, the break fires at once and tvText is never looked up. With only tvText
   * missing, ivPoint is found and discarded before the throw. The root must be a LinearLayout for
   * the cast to succeed.
   */
  @NonNull
  public static RowSpsaCapamaniaBenefitItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "ivPoint";
      MImageView ivPoint = rootView.findViewById(R.id.ivPoint);
      if (ivPoint == null) {
        break missingId;
      }

      missingId = "tvText";
      MTextView tvText = rootView.findViewById(R.id.tvText);
      if (tvText == null) {
        break missingId;
      }

      return new RowSpsaCapamaniaBenefitItemBinding((LinearLayout) rootView, ivPoint, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
