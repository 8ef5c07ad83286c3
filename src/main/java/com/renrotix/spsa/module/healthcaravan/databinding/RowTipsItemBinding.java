/*
 * Wraps the row_tips_item layout, a card holding an image and two texts, so callers reach its
 * children as typed fields. Both inflate methods build the view tree and pass it to bind. bind
 * looks up each child by ID and calls the private constructor only when all four are present. The
 * fields are final, so a binding stays tied to the one tree it was made from.
 */
package com.renrotix.spsa.module.healthcaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.healthcaravan.R;
import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowTipsItemBinding implements ViewBinding {
  @NonNull
  private final MCardView rootView;

  /**
   * findViewById also tests rootView itself, so if the root card carries this ID, cvTips is the
   * same object that getRoot returns.
   */
  @NonNull
  public final MCardView cvTips;

  @NonNull
  public final MImageView ivType;

  @NonNull
  public final MTextView tvDescriptionTips;

  @NonNull
  public final MTextView tvTitleTips;

  private RowTipsItemBinding(@NonNull MCardView rootView, @NonNull MCardView cvTips,
      @NonNull MImageView ivType, @NonNull MTextView tvDescriptionTips,
      @NonNull MTextView tvTitleTips) {
    this.rootView = rootView;
    this.cvTips = cvTips;
    this.ivType = ivType;
    this.tvDescriptionTips = tvDescriptionTips;
    this.tvTitleTips = tvTitleTips;
  }

  @Override
  @NonNull
  public MCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTipsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated detached, and parent only lends its layout parameters; with
   * attachToParent true, parent must be non-null because addView is then called on it.
   */
  @NonNull
  public static RowTipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_tips_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTipsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID name first so a missing view is reported by name.
    String missingId;
    missingId: {
      missingId = "cvTips";
      MCardView cvTips = rootView.findViewById(R.id.cvTips);
      if (cvTips == null) {
        break missingId;
      }

      missingId = "ivType";
      MImageView ivType = rootView.findViewById(R.id.ivType);
      if (ivType == null) {
        break missingId;
      }

      missingId = "tvDescriptionTips";
      MTextView tvDescriptionTips = rootView.findViewById(R.id.tvDescriptionTips);
      if (tvDescriptionTips == null) {
        break missingId;
      }

      missingId = "tvTitleTips";
      MTextView tvTitleTips = rootView.findViewById(R.id.tvTitleTips);
      if (tvTitleTips == null) {
        break missingId;
      }

      return new RowTipsItemBinding((MCardView) rootView, cvTips, ivType, tvDescriptionTips,
          tvTitleTips);
    }
    // Reached only through a break: if ivType is missing, the message reads "Missing required view
    // with ID: ivType" and the later IDs are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
