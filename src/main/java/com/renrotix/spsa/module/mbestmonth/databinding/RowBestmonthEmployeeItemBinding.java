/*
 * Binds the row_bestmonth_employee_item layout, a card with a circular image, a progress bar and
 * three text views. Both inflate paths end in bind, which finds the five children by ID in field
 * order and passes them, with the card root, to the private constructor. A missing ID stops the
 * lookups and throws instead. The binding holds only final references, so reusing it means reusing
 * the same views.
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
import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.mcoreui.ui.widget.MCircleImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowBestmonthEmployeeItemBinding implements ViewBinding {
  @NonNull
  private final MCardView rootView;

  @NonNull
  public final MCircleImageView ivEmployee;

  @NonNull
  public final ProgressBar pbEmployee;

  @NonNull
  public final MTextView tvEmployee;

  @NonNull
  public final MTextView tvMonth;

  @NonNull
  public final MTextView tvPost;

  /**
   * Private, so each instance is made by bind after all five lookups have returned a non-null
   * view.
   */
  private RowBestmonthEmployeeItemBinding(@NonNull MCardView rootView,
      @NonNull MCircleImageView ivEmployee, @NonNull ProgressBar pbEmployee,
      @NonNull MTextView tvEmployee, @NonNull MTextView tvMonth, @NonNull MTextView tvPost) {
    this.rootView = rootView;
    this.ivEmployee = ivEmployee;
    this.pbEmployee = pbEmployee;
    this.tvEmployee = tvEmployee;
    this.tvMonth = tvMonth;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public MCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBestmonthEmployeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): no container, no layout parameters from one,
    // and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBestmonthEmployeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the card root that bind casts;
    // parent may be null only while attachToParent is false.
    View root = inflater.inflate(R.layout.row_bestmonth_employee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBestmonthEmployeeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID name first so a missing view is reported by name.
    String missingId;
    missingId: {
      missingId = "ivEmployee";
      MCircleImageView ivEmployee = rootView.findViewById(R.id.ivEmployee);
      if (ivEmployee == null) {
        break missingId;
      }

      missingId = "pbEmployee";
      ProgressBar pbEmployee = rootView.findViewById(R.id.pbEmployee);
      if (pbEmployee == null) {
        break missingId;
      }

      missingId = "tvEmployee";
      MTextView tvEmployee = rootView.findViewById(R.id.tvEmployee);
      if (tvEmployee == null) {
        break missingId;
      }

      missingId = "tvMonth";
      MTextView tvMonth = rootView.findViewById(R.id.tvMonth);
      if (tvMonth == null) {
        break missingId;
      }

      missingId = "tvPost";
      MTextView tvPost = rootView.findViewById(R.id.tvPost);
      if (tvPost == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not an MCardView.
      return new RowBestmonthEmployeeItemBinding((MCardView) rootView, ivEmployee, pbEmployee,
          tvEmployee, tvMonth, tvPost);
    }
    // If tvMonth and tvPost are both absent, only "tvMonth" is named, because the earlier failure
    // breaks out first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
