/*
 * Binds the row_theader layout, a RelativeLayout root with one MTextView, tviGroupTitle. The
 * inflate overloads inflate the layout and hand its root to bind, which resolves the title view
 * and builds the binding, or throws naming the missing ID.
 */
package com.renrotix.v3.tomas.msearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.msearch.R;

public final class RowTheaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MTextView tviGroupTitle;

  private RowTheaderBinding(@NonNull RelativeLayout rootView, @NonNull MTextView tviGroupTitle) {
    this.rootView = rootView;
    this.tviGroupTitle = tviGroupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured with a separate addView so the layout params still come from
    // parent during inflation; a null parent with attachToParent true fails on that call.
    View root = inflater.inflate(R.layout.row_theader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTheaderBinding bind(@NonNull View rootView) {
    // A missing view records its ID name and breaks out to the shared throw below.
    String id;
    missingId: {
      MTextView tviGroupTitle = rootView.findViewById(R.id.tviGroupTitle);
      if (tviGroupTitle == null) {
        id = "tviGroupTitle";
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new RowTheaderBinding((RelativeLayout) rootView, tviGroupTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
