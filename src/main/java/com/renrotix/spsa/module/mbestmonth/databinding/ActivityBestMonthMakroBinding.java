/*
 * Binds the activity_best_month_makro layout, which has the same root type and three children as
 * ActivityBestMonthLandingBinding plus a fourth required view, nsContainer. Both inflate methods
 * hand the tree to bind, which resolves the four IDs in order. bind constructs the binding only
 * when every view is found, and otherwise throws with the first missing ID.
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

public final class ActivityBestMonthMakroBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MEditText etBuscar;

  @NonNull
  public final LinearLayout llyHeader;

  @NonNull
  public final MFormListView mFormListView;

  /**
   * Also an MNestedScrollView; findViewById tests rootView itself before its children, so if the
   * root carries the nsContainer ID, this field and getRoot() return the same view.
   */
  @NonNull
  public final MNestedScrollView nsContainer;

  private ActivityBestMonthMakroBinding(@NonNull MNestedScrollView rootView,
      @NonNull MEditText etBuscar, @NonNull LinearLayout llyHeader,
      @NonNull MFormListView mFormListView, @NonNull MNestedScrollView nsContainer) {
    this.rootView = rootView;
    this.etBuscar = etBuscar;
    this.llyHeader = llyHeader;
    this.mFormListView = mFormListView;
    this.nsContainer = nsContainer;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBestMonthMakroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBestMonthMakroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root, not parent; with attachToParent true,
    // parent has to be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_best_month_makro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBestMonthMakroBinding bind(@NonNull View rootView) {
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

      missingId = "nsContainer";
      MNestedScrollView nsContainer = rootView.findViewById(R.id.nsContainer);
      if (nsContainer == null) {
        break missingId;
      }

      // The root itself must be an MNestedScrollView, otherwise this cast throws
      // ClassCastException.
      return new ActivityBestMonthMakroBinding((MNestedScrollView) rootView, etBuscar, llyHeader,
          mFormListView, nsContainer);
    }
    // With only nsContainer absent, the message is "Missing required view with ID: nsContainer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
