/*
 * Binds the activity_best_month_detail_makro layout and exposes the same six child fields, with
 * the same names and types, as ActivityBestMonthDetailBinding. The differences are the layout
 * resource and a root typed as the androidx ConstraintLayout. Inflation always goes through bind,
 * which checks the six IDs in order and stops at the first one missing. When all six are found, it
 * passes every view to the private constructor.
 */
package com.renrotix.spsa.module.mbestmonth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.mbestmonth.R;
import com.renrotix.v3.mcoreui.components.MFormListView;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityBestMonthDetailMakroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named after its own type; Java still reads MTextView in the type positions of bind as the
   * class, so the local of the same name there does not break the later declarations.
   */
  @NonNull
  public final MTextView MTextView;

  @NonNull
  public final MImageView ivStore;

  @NonNull
  public final MFormListView mFormListViewEmployee;

  @NonNull
  public final ProgressBar pbImgStore;

  @NonNull
  public final MTextView tvDirection;

  @NonNull
  public final MTextView tvPhone;

  /**
   * Private, so every instance comes from bind with all six views already checked non-null.
   */
  private ActivityBestMonthDetailMakroBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextView MTextView, @NonNull MImageView ivStore,
      @NonNull MFormListView mFormListViewEmployee, @NonNull ProgressBar pbImgStore,
      @NonNull MTextView tvDirection, @NonNull MTextView tvPhone) {
    this.rootView = rootView;
    this.MTextView = MTextView;
    this.ivStore = ivStore;
    this.mFormListViewEmployee = mFormListViewEmployee;
    this.pbImgStore = pbImgStore;
    this.tvDirection = tvDirection;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBestMonthDetailMakroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBestMonthDetailMakroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent, keeping the
    // cast in bind valid; the optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_best_month_detail_makro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBestMonthDetailMakroBinding bind(@NonNull View rootView) {
    // Each lookup records its ID name first so a missing view is reported by name.
    String missingId;
    missingId: {
      missingId = "MTextView";
      MTextView MTextView = rootView.findViewById(R.id.MTextView);
      if (MTextView == null) {
        break missingId;
      }

      missingId = "ivStore";
      MImageView ivStore = rootView.findViewById(R.id.ivStore);
      if (ivStore == null) {
        break missingId;
      }

      missingId = "mFormListViewEmployee";
      MFormListView mFormListViewEmployee = rootView.findViewById(R.id.mFormListViewEmployee);
      if (mFormListViewEmployee == null) {
        break missingId;
      }

      missingId = "pbImgStore";
      ProgressBar pbImgStore = rootView.findViewById(R.id.pbImgStore);
      if (pbImgStore == null) {
        break missingId;
      }

      missingId = "tvDirection";
      MTextView tvDirection = rootView.findViewById(R.id.tvDirection);
      if (tvDirection == null) {
        break missingId;
      }

      missingId = "tvPhone";
      MTextView tvPhone = rootView.findViewById(R.id.tvPhone);
      if (tvPhone == null) {
        break missingId;
      }

      // Any ConstraintLayout or subclass passes this cast; another root type throws
      // ClassCastException.
      return new ActivityBestMonthDetailMakroBinding((ConstraintLayout) rootView, MTextView,
          ivStore, mFormListViewEmployee, pbImgStore, tvDirection, tvPhone);
    }
    // Example: if only pbImgStore is absent, the message is "Missing required view with ID:
    // pbImgStore".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
