/*
 * Binds the activity_best_month_detail layout, whose constraint-layout root holds six required
 * children: three text views, an image, a progress bar and a form list. Callers either inflate the
 * layout with one of the inflate methods or hand an existing tree to bind. Both paths end in bind,
 * which resolves the IDs in declaration order and builds the instance only when all six are found.
 * Once built, the fields never change.
 */
package com.renrotix.spsa.module.mbestmonth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.mbestmonth.R;
import com.renrotix.v3.mcoreui.components.MFormListView;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityBestMonthDetailBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  /**
   * The field is named like its type. In bind a local of that name is declared first, and the
   * later MTextView declarations still compile because Java reads a simple name in a type position
   * as a type.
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

  private ActivityBestMonthDetailBinding(@NonNull MConstraintLayout rootView,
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
  public MConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent-derived layout parameters and
   * is not attached.
   */
  @NonNull
  public static ActivityBestMonthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBestMonthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than parent,
    // which the cast in bind needs; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_best_month_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBestMonthDetailBinding bind(@NonNull View rootView) {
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

      // The cast throws ClassCastException if bind gets a view whose root is not an
      // MConstraintLayout.
      return new ActivityBestMonthDetailBinding((MConstraintLayout) rootView, MTextView, ivStore,
          mFormListViewEmployee, pbImgStore, tvDirection, tvPhone);
    }
    // Lookups stop at the first gap: with ivStore and tvPhone both absent, only "ivStore" is
    // named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
