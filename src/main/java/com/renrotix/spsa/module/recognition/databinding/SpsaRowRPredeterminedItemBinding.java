/*
 * Binds layout spsa_row_r_predetermined_item, rooted in a LinearLayout, to final fields for an
 * image view, a nested LinearLayout and a text view. Callers either inflate through one of the two
 * inflate methods or pass an existing row to bind. Every path ends in the same id lookups and the
 * private constructor.
 */
package com.renrotix.spsa.module.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.recognition.R;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class SpsaRowRPredeterminedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MImageView ivCategory;

  /**
   * Found by R.id.lyCategory, separately from the root field, which is whatever view bind
   * received.
   */
  @NonNull
  public final LinearLayout lyCategory;

  @NonNull
  public final MTextView tvCategory;

  private SpsaRowRPredeterminedItemBinding(@NonNull LinearLayout rootView,
      @NonNull MImageView ivCategory, @NonNull LinearLayout lyCategory,
      @NonNull MTextView tvCategory) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.lyCategory = lyCategory;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpsaRowRPredeterminedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpsaRowRPredeterminedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-based layout params while keeping the
    // returned view the row root, which bind needs.
    View root = inflater.inflate(R.layout.spsa_row_r_predetermined_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpsaRowRPredeterminedItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivCategory;
      MImageView ivCategory = rootView.findViewById(id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.lyCategory;
      LinearLayout lyCategory = rootView.findViewById(id);
      if (lyCategory == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      MTextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed; the cast fails with a ClassCastException if
      // the root is not a LinearLayout.
      return new SpsaRowRPredeterminedItemBinding((LinearLayout) rootView, ivCategory, lyCategory,
          tvCategory);
    }
    // The id left from the failed lookup is turned back into its entry name, so a missing
    // lyCategory yields "Missing required view with ID: lyCategory".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
