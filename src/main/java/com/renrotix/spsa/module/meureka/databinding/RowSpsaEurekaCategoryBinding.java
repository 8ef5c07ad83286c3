/*
 * Binds R.layout.row_spsa_eureka_category, an MCardView root containing cvCategory and tvCategory.
 * Callers get the tree through either inflate overload, both of which end in bind, or call bind
 * directly on a view inflated elsewhere; bind then requires both ids and throws on the first
 * absent one.
 */
package com.renrotix.spsa.module.meureka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.meureka.R;
import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowSpsaEurekaCategoryBinding implements ViewBinding {
  @NonNull
  private final MCardView rootView;

  /**
   * Looked up by id rather than taken from the root, so it equals getRoot only when the root
   * itself has that id.
   */
  @NonNull
  public final MCardView cvCategory;

  @NonNull
  public final MTextView tvCategory;

  private RowSpsaEurekaCategoryBinding(@NonNull MCardView rootView, @NonNull MCardView cvCategory,
      @NonNull MTextView tvCategory) {
    this.rootView = rootView;
    this.cvCategory = cvCategory;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public MCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpsaEurekaCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpsaEurekaCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment, if asked for, is the next step and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_spsa_eureka_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpsaEurekaCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cvCategory;
      MCardView cvCategory = rootView.findViewById(id);
      if (cvCategory == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      MTextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      // The cast to MCardView runs after both lookups, so a root of another type throws
      // ClassCastException here instead of the missing-view message.
      return new RowSpsaEurekaCategoryBinding((MCardView) rootView, cvCategory, tvCategory);
    }
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
