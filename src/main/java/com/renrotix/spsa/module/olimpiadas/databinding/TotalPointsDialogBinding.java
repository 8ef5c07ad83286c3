/*
 * Wraps the views of the total_points_dialog layout, whose root is a LinearLayout holding an image
 * view, a text view, an accept button, an MFormListView and a total-points text view. The two
 * inflate overloads create the tree from that layout and pass its root to bind. bind may also take
 * a root inflated elsewhere. bind checks all five children by id before building the holder, so
 * getRoot and the public fields come from one lookup over the same tree.
 */
package com.renrotix.spsa.module.olimpiadas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.olimpiadas.R;
import com.renrotix.v3.mcoreui.components.MFormListView;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class TotalPointsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields are nullable by annotation only: bind constructs an instance solely when all five
   * lookups return a view.
   */
  @Nullable
  public final MImageView MImageView8;

  @Nullable
  public final MTextView MTextView13;

  @Nullable
  public final MButton btAccept;

  @Nullable
  public final MFormListView mFormListViewResult;

  @Nullable
  public final MTextView tvTotalPoints;

  private TotalPointsDialogBinding(@NonNull LinearLayout rootView, @Nullable MImageView MImageView8,
      @Nullable MTextView MTextView13, @Nullable MButton btAccept,
      @Nullable MFormListView mFormListViewResult, @Nullable MTextView tvTotalPoints) {
    this.rootView = rootView;
    this.MImageView8 = MImageView8;
    this.MTextView13 = MTextView13;
    this.btAccept = btAccept;
    this.mFormListViewResult = mFormListViewResult;
    this.tvTotalPoints = tvTotalPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TotalPointsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotalPointsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach false keeps the parent's layout parameters while
    // leaving the add to the addView below. That addView throws if parent is null.
    View root = inflater.inflate(R.layout.total_points_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotalPointsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // Lookups follow field order. A missing MTextView13 breaks out right after the image view
    // check, so btAccept and the later views are never searched and the message names MTextView13.
    missingId: {
      missingId = "MImageView8";
      MImageView MImageView8 = rootView.findViewById(R.id.MImageView8);
      if (MImageView8 == null) {
        break missingId;
      }

      missingId = "MTextView13";
      MTextView MTextView13 = rootView.findViewById(R.id.MTextView13);
      if (MTextView13 == null) {
        break missingId;
      }

      missingId = "btAccept";
      MButton btAccept = rootView.findViewById(R.id.btAccept);
      if (btAccept == null) {
        break missingId;
      }

      missingId = "mFormListViewResult";
      MFormListView mFormListViewResult = rootView.findViewById(R.id.mFormListViewResult);
      if (mFormListViewResult == null) {
        break missingId;
      }

      missingId = "tvTotalPoints";
      MTextView tvTotalPoints = rootView.findViewById(R.id.tvTotalPoints);
      if (tvTotalPoints == null) {
        break missingId;
      }

      // This layout's root must be a LinearLayout, or the cast throws ClassCastException.
      return new TotalPointsDialogBinding((LinearLayout) rootView, MImageView8, MTextView13,
          btAccept, mFormListViewResult, tvTotalPoints);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
