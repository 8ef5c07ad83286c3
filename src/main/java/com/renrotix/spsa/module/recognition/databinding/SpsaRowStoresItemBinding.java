/*
 * Binds layout spsa_row_stores_item, rooted in an MConstraintLayout, to final fields for two image
 * views, two text views and a plain View. Inflating or binding always goes through bind, which
 * looks the five ids up in order and builds the object only when each is found, so no field is
 * ever null on an instance.
 */
package com.renrotix.spsa.module.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.recognition.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class SpsaRowStoresItemBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MImageView ivPlusStore;

  @NonNull
  public final MImageView ivStore;

  @NonNull
  public final MTextView tvAddressStore;

  @NonNull
  public final MTextView tvNameStore;

  /**
   * Held only as View, with no narrower type.
   */
  @NonNull
  public final View view5;

  private SpsaRowStoresItemBinding(@NonNull MConstraintLayout rootView,
      @NonNull MImageView ivPlusStore, @NonNull MImageView ivStore,
      @NonNull MTextView tvAddressStore, @NonNull MTextView tvNameStore, @NonNull View view5) {
    this.rootView = rootView;
    this.ivPlusStore = ivPlusStore;
    this.ivStore = ivStore;
    this.tvAddressStore = tvAddressStore;
    this.tvNameStore = tvNameStore;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpsaRowStoresItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpsaRowStoresItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attach false keeps the returned view the row root, which
    // bind then casts; addView below handles attaching.
    View root = inflater.inflate(R.layout.spsa_row_stores_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpsaRowStoresItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivPlusStore;
      MImageView ivPlusStore = rootView.findViewById(id);
      if (ivPlusStore == null) {
        break missingId;
      }

      id = R.id.ivStore;
      MImageView ivStore = rootView.findViewById(id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.tvAddressStore;
      MTextView tvAddressStore = rootView.findViewById(id);
      if (tvAddressStore == null) {
        break missingId;
      }

      id = R.id.tvNameStore;
      MTextView tvNameStore = rootView.findViewById(id);
      if (tvNameStore == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // If the root is not an MConstraintLayout the cast throws ClassCastException, even though
      // every child was found.
      return new SpsaRowStoresItemBinding((MConstraintLayout) rootView, ivPlusStore, ivStore,
          tvAddressStore, tvNameStore, view5);
    }
    // With ivStore absent, for example, ivPlusStore is found first, then the lookup fails and the
    // message reads "Missing required view with ID: ivStore".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
