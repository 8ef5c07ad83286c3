/*
 * Binds one row layout, R.layout.row_search_store_item, with a LinearLayout root and a single
 * tvNameStore text view. inflate builds the tree and bind checks for tvNameStore, then either
 * returns a binding around it or throws with that id's name.
 */
package com.renrotix.spsa.module.meureka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.meureka.R;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowSearchStoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView tvNameStore;

  private RowSearchStoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull MTextView tvNameStore) {
    this.rootView = rootView;
    this.tvNameStore = tvNameStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into layout params; the
    // three-argument overload given a parent avoids this while still leaving the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only supplies layout params, and
    // attachment is left to the check below.
    View root = inflater.inflate(R.layout.row_search_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchStoreItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvNameStore;
      MTextView tvNameStore = rootView.findViewById(id);
      if (tvNameStore == null) {
        break missingId;
      }

      // Only one lookup exists, so reaching this line means tvNameStore was found; the root is
      // then cast to LinearLayout.
      return new RowSearchStoreItemBinding((LinearLayout) rootView, tvNameStore);
    }
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
