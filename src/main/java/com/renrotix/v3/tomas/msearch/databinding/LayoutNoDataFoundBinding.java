/*
 * Wraps the layout_no_data_found layout, whose LinearLayout root is the only view it exposes, and
 * makes no child lookups. It is used on its own through inflate and, through bind, for the same
 * layout included inside FragmentTsearchBinding.
 */
package com.renrotix.v3.tomas.msearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.tomas.msearch.R;

public final class LayoutNoDataFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutNoDataFoundBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_data_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataFoundBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else touches rootView before the cast, and casting null
    // succeeds in Java, so without this check a binding holding a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNoDataFoundBinding((LinearLayout) rootView);
  }
}
