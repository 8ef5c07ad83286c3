/*
 * Inflates the row_spsa_birthday_image_item layout and binds its ConstraintLayout root to an
 * MImageView and a ProgressBar. Both inflate overloads reach bind, which is the only path to an
 * instance. It returns with both child references set or throws.
 */
package com.renrotix.spsa.module.mcelebratebirthday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.mcelebratebirthday.R;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;

public final class RowSpsaBirthdayImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MImageView ivBirthdayItem;

  @NonNull
  public final ProgressBar pbImg;

  private RowSpsaBirthdayImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MImageView ivBirthdayItem, @NonNull ProgressBar pbImg) {
    this.rootView = rootView;
    this.ivBirthdayItem = ivBirthdayItem;
    this.pbImg = pbImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpsaBirthdayImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated row is detached and has no layout params from a parent; use
    // the other overload to pass the parent when one is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpsaBirthdayImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so that it returns the row itself. Attaching happens
    // afterwards only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.row_spsa_birthday_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpsaBirthdayImageItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; missingId holds its ID name for the error.
    String missingId;
    missingId: {
      missingId = "ivBirthdayItem";
      MImageView ivBirthdayItem = rootView.findViewById(R.id.ivBirthdayItem);
      if (ivBirthdayItem == null) {
        break missingId;
      }

      missingId = "pbImg";
      ProgressBar pbImg = rootView.findViewById(R.id.pbImg);
      if (pbImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new RowSpsaBirthdayImageItemBinding((ConstraintLayout) rootView, ivBirthdayItem,
          pbImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
