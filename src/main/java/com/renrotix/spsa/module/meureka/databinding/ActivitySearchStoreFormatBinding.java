/*
 * Binds the search layout inflated from R.layout.activity_search_store_format, holding its three
 * child views and an MConstraintLayout root. Both inflate overloads end in bind, which looks up
 * etBuscar, llyHeader and mFormListView in that order and either builds the binding or throws with
 * the name of the first id that is absent.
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
import com.renrotix.v3.mcoreui.components.MFormListView;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MEditText;

public final class ActivitySearchStoreFormatBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MEditText etBuscar;

  @NonNull
  public final LinearLayout llyHeader;

  @NonNull
  public final MFormListView mFormListView;

  private ActivitySearchStoreFormatBinding(@NonNull MConstraintLayout rootView,
      @NonNull MEditText etBuscar, @NonNull LinearLayout llyHeader,
      @NonNull MFormListView mFormListView) {
    this.rootView = rootView;
    this.etBuscar = etBuscar;
    this.llyHeader = llyHeader;
    this.mFormListView = mFormListView;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchStoreFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchStoreFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, when given, only supplies
    // layout params for the root, and attachment happens in the next step.
    View root = inflater.inflate(R.layout.activity_search_store_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchStoreFormatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etBuscar;
      MEditText etBuscar = rootView.findViewById(id);
      if (etBuscar == null) {
        break missingId;
      }

      id = R.id.llyHeader;
      LinearLayout llyHeader = rootView.findViewById(id);
      if (llyHeader == null) {
        break missingId;
      }

      id = R.id.mFormListView;
      MFormListView mFormListView = rootView.findViewById(id);
      if (mFormListView == null) {
        break missingId;
      }

      return new ActivitySearchStoreFormatBinding((MConstraintLayout) rootView, etBuscar, llyHeader,
          mFormListView);
    }
    // For example, if etBuscar and llyHeader exist but mFormListView does not, id is
    // R.id.mFormListView and the exception message ends with mFormListView.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
