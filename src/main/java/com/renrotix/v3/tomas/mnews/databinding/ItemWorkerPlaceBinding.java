/*
 * Wraps the item_worker_place layout, a LinearLayout root holding one ImageView and two
 * MTextViews, as a single binding object. Every instance is produced by bind after it finds all
 * three child IDs; the inflate overloads only inflate the layout, optionally attach it to a
 * parent, and delegate. A layout edit that drops or renames one of the IDs makes bind throw a
 * NullPointerException naming it.
 */
package com.renrotix.v3.tomas.mnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mnews.R;

public final class ItemWorkerPlaceBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, so callers can use it without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iviNewDetailEmployeeOne;

  @NonNull
  public final MTextView tviNewDetailEmployeeOne;

  @NonNull
  public final MTextView tviNewDetailMonthOne;

  private ItemWorkerPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iviNewDetailEmployeeOne, @NonNull MTextView tviNewDetailEmployeeOne,
      @NonNull MTextView tviNewDetailMonthOne) {
    this.rootView = rootView;
    this.iviNewDetailEmployeeOne = iviNewDetailEmployeeOne;
    this.tviNewDetailEmployeeOne = tviNewDetailEmployeeOne;
    this.tviNewDetailMonthOne = tviNewDetailMonthOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkerPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkerPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate from returning parent. The addView below attaches the root only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_worker_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkerPlaceBinding bind(@NonNull View rootView) {
    String missingName;
    // Lookups go image, then employee text, then month text. If none exist, the message names
    // iviNewDetailEmployeeOne, because the first break fires before missingName changes.
    missingId: {
      missingName = "iviNewDetailEmployeeOne";
      ImageView iviNewDetailEmployeeOne = rootView.findViewById(R.id.iviNewDetailEmployeeOne);
      if (iviNewDetailEmployeeOne == null) {
        break missingId;
      }

      missingName = "tviNewDetailEmployeeOne";
      MTextView tviNewDetailEmployeeOne = rootView.findViewById(R.id.tviNewDetailEmployeeOne);
      if (tviNewDetailEmployeeOne == null) {
        break missingId;
      }

      missingName = "tviNewDetailMonthOne";
      MTextView tviNewDetailMonthOne = rootView.findViewById(R.id.tviNewDetailMonthOne);
      if (tviNewDetailMonthOne == null) {
        break missingId;
      }

      return new ItemWorkerPlaceBinding((LinearLayout) rootView, iviNewDetailEmployeeOne,
          tviNewDetailEmployeeOne, tviNewDetailMonthOne);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
