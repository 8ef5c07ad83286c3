/*
 * Binds the row_coupon_book_item layout, whose root is a card view, to typed references for six
 * required views, including an image view, a ProgressBar and three text views. Inflating creates
 * the hierarchy and passes its root to bind, which finds each view by ID in a fixed order and
 * throws naming the first one absent. The references are final, so one object serves one inflated
 * row for its whole life.
 */
package com.renrotix.spsa.module.checkbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.checkbooks.R;
import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowCouponBookItemBinding implements ViewBinding {
  @NonNull
  private final MCardView rootView;

  @NonNull
  public final MCardView cvCoupon;

  @NonNull
  public final MImageView ivImg;

  @NonNull
  public final ProgressBar pbIv;

  @NonNull
  public final MTextView tvContent;

  @NonNull
  public final MTextView tvDescripcion;

  @NonNull
  public final MTextView tvTitle;

  private RowCouponBookItemBinding(@NonNull MCardView rootView, @NonNull MCardView cvCoupon,
      @NonNull MImageView ivImg, @NonNull ProgressBar pbIv, @NonNull MTextView tvContent,
      @NonNull MTextView tvDescripcion, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.cvCoupon = cvCoupon;
    this.ivImg = ivImg;
    this.pbIv = pbIv;
    this.tvContent = tvContent;
    this.tvDescripcion = tvDescripcion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCouponBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // parent-dependent layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCouponBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_coupon_book_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCouponBookItemBinding bind(@NonNull View rootView) {
    // Records the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "cvCoupon";
      // findViewById also checks rootView itself, so if the root carries this ID, cvCoupon is the
      // same object as rootView.
      MCardView cvCoupon = rootView.findViewById(R.id.cvCoupon);
      if (cvCoupon == null) {
        break missingId;
      }

      missingId = "ivImg";
      MImageView ivImg = rootView.findViewById(R.id.ivImg);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "pbIv";
      ProgressBar pbIv = rootView.findViewById(R.id.pbIv);
      if (pbIv == null) {
        break missingId;
      }

      missingId = "tvContent";
      MTextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvDescripcion";
      MTextView tvDescripcion = rootView.findViewById(R.id.tvDescripcion);
      if (tvDescripcion == null) {
        break missingId;
      }

      missingId = "tvTitle";
      MTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all six lookups pass; a root that is not an MCardView fails here
      // with ClassCastException rather than the missing-view message.
      return new RowCouponBookItemBinding((MCardView) rootView, cvCoupon, ivImg, pbIv, tvContent,
          tvDescripcion, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
