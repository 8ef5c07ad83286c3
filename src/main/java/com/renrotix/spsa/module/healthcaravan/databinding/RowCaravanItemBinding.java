/*
 * Binds the row_caravan_item layout, a card view root, to four required views: a card view, an
 * image view, a ProgressBar and a text view. The inflate overloads build the row and call bind,
 * which finds each child by ID in order and constructs the object only when all four are present.
 * The fields are final, so each object stays with the row it was created from.
 */
package com.renrotix.spsa.module.healthcaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.healthcaravan.R;
import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowCaravanItemBinding implements ViewBinding {
  @NonNull
  private final MCardView rootView;

  @NonNull
  public final MCardView cvCaravan;

  @NonNull
  public final MImageView ivItemCaravan;

  @NonNull
  public final ProgressBar pbItemImg;

  @NonNull
  public final MTextView tvItemTitle;

  private RowCaravanItemBinding(@NonNull MCardView rootView, @NonNull MCardView cvCaravan,
      @NonNull MImageView ivItemCaravan, @NonNull ProgressBar pbItemImg,
      @NonNull MTextView tvItemTitle) {
    this.rootView = rootView;
    this.cvCaravan = cvCaravan;
    this.ivItemCaravan = ivItemCaravan;
    this.pbItemImg = pbItemImg;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public MCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCaravanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCaravanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the row's own root for bind, while a non-null parent still
    // lets the inflater build layout parameters for it.
    View root = inflater.inflate(R.layout.row_caravan_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCaravanItemBinding bind(@NonNull View rootView) {
    // Records the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "cvCaravan";
      // findViewById also checks rootView itself, so if the root carries this ID, cvCaravan is the
      // same object as rootView.
      MCardView cvCaravan = rootView.findViewById(R.id.cvCaravan);
      if (cvCaravan == null) {
        break missingId;
      }

      missingId = "ivItemCaravan";
      MImageView ivItemCaravan = rootView.findViewById(R.id.ivItemCaravan);
      if (ivItemCaravan == null) {
        break missingId;
      }

      missingId = "pbItemImg";
      ProgressBar pbItemImg = rootView.findViewById(R.id.pbItemImg);
      if (pbItemImg == null) {
        break missingId;
      }

      missingId = "tvItemTitle";
      MTextView tvItemTitle = rootView.findViewById(R.id.tvItemTitle);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The cast to MCardView throws ClassCastException for any other root type, and runs only
      // after every lookup succeeds.
      return new RowCaravanItemBinding((MCardView) rootView, cvCaravan, ivItemCaravan, pbItemImg,
          tvItemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
