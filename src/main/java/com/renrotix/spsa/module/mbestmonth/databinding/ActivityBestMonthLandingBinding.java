/*
 * Binds the activity_best_month_landing layout: a nested scroll view root with an edit text, a
 * linear header and a form list. inflate builds the tree and delegates to bind, which looks up the
 * three children by ID in that order. bind fails fast on the first absent view, so a constructed
 * binding always has every field set.
 */
package com.renrotix.spsa.module.mbestmonth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.mbestmonth.R;
import com.renrotix.v3.mcoreui.components.MFormListView;
import com.renrotix.v3.mcoreui.ui.widget.MEditText;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;

public final class ActivityBestMonthLandingBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MEditText etBuscar;

  @NonNull
  public final LinearLayout llyHeader;

  @NonNull
  public final MFormListView mFormListView;

  /**
   * Private; the only caller is bind, after all three lookups succeed.
   */
  private ActivityBestMonthLandingBinding(@NonNull MNestedScrollView rootView,
      @NonNull MEditText etBuscar, @NonNull LinearLayout llyHeader,
      @NonNull MFormListView mFormListView) {
    this.rootView = rootView;
    this.etBuscar = etBuscar;
    this.llyHeader = llyHeader;
    this.mFormListView = mFormListView;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBestMonthLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBestMonthLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind casts; when
    // attachToParent is true, addView is called on parent, which therefore must not be null.
    View root = inflater.inflate(R.layout.activity_best_month_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBestMonthLandingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID name first so a missing view is reported by name.
    String missingId;
    missingId: {
      missingId = "etBuscar";
      MEditText etBuscar = rootView.findViewById(R.id.etBuscar);
      if (etBuscar == null) {
        break missingId;
      }

      missingId = "llyHeader";
      LinearLayout llyHeader = rootView.findViewById(R.id.llyHeader);
      if (llyHeader == null) {
        break missingId;
      }

      missingId = "mFormListView";
      MFormListView mFormListView = rootView.findViewById(R.id.mFormListView);
      if (mFormListView == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not an MNestedScrollView.
      return new ActivityBestMonthLandingBinding((MNestedScrollView) rootView, etBuscar, llyHeader,
          mFormListView);
    }
    // If etBuscar and mFormListView are both missing, only "etBuscar" appears in the message,
    // since the first failed lookup breaks out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
