/*
 * Binds the row_bestmonth_store_item layout, a card holding an image, a progress bar and two text
 * views, one of them ivDirection. inflate builds the tree and bind resolves the four IDs in order.
 * bind builds the instance only when all four are present, and otherwise throws with the first
 * missing ID.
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
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowBestmonthStoreItemBinding implements ViewBinding {
  @NonNull
  private final MCardView rootView;

  /**
   * Typed and looked up as an MTextView, so callers set text on it rather than an image.
   */
  @NonNull
  public final MTextView ivDirection;

  @NonNull
  public final MImageView ivStore;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvStore;

  /**
   * Private; bind is the only caller, so all four fields are non-null once an instance exists.
   */
  private RowBestmonthStoreItemBinding(@NonNull MCardView rootView, @NonNull MTextView ivDirection,
      @NonNull MImageView ivStore, @NonNull ProgressBar pbImg, @NonNull MTextView tvStore) {
    this.rootView = rootView;
    this.ivDirection = ivDirection;
    this.ivStore = ivStore;
    this.pbImg = pbImg;
    this.tvStore = tvStore;
  }

  @Override
  @NonNull
  public MCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBestmonthStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBestmonthStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the card root for the cast in bind; the addView
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_bestmonth_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBestmonthStoreItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID name first so a missing view is reported by name.
    String missingId;
    missingId: {
      missingId = "ivDirection";
      MTextView ivDirection = rootView.findViewById(R.id.ivDirection);
      if (ivDirection == null) {
        break missingId;
      }

      missingId = "ivStore";
      MImageView ivStore = rootView.findViewById(R.id.ivStore);
      if (ivStore == null) {
        break missingId;
      }

      missingId = "pbImg";
      ProgressBar pbImg = rootView.findViewById(R.id.pbImg);
      if (pbImg == null) {
        break missingId;
      }

      missingId = "tvStore";
      MTextView tvStore = rootView.findViewById(R.id.tvStore);
      if (tvStore == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not an MCardView.
      return new RowBestmonthStoreItemBinding((MCardView) rootView, ivDirection, ivStore, pbImg,
          tvStore);
    }
    // Example: a layout lacking pbImg gives "Missing required view with ID: pbImg", and tvStore is
    // then never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
