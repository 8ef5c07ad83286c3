/*
 * Binds the row_place layout, whose root is an MCardView, to typed fields for an inner card and a
 * text view. The inflate methods build the view and pass it to bind. bind does the lookups and the
 * cast that let getRoot return the card type.
 */
package com.renrotix.spsa.start.educationalagreements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.educationalagreements.R;
import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowPlaceBinding implements ViewBinding {
  @NonNull
  private final MCardView rootView;

  @NonNull
  public final MCardView cvItem;

  @NonNull
  public final MTextView tviName;

  /**
   * The root is stored apart from cvItem. findViewById also checks the root's own id, so both
   * fields can refer to the same view when the root carries the cvItem id.
   */
  private RowPlaceBinding(@NonNull MCardView rootView, @NonNull MCardView cvItem,
      @NonNull MTextView tviName) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.tviName = tviName;
  }

  @Override
  @NonNull
  public MCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new card and not the parent. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlaceBinding bind(@NonNull View rootView) {
    // Looks up each view in turn and reports the name of the first one missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.cvItem;
      // cvItem is looked up before tviName, so when both are absent the message names cvItem.
      missingName = "cvItem";
      MCardView cvItem = rootView.findViewById(id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.tviName;
      missingName = "tviName";
      MTextView tviName = rootView.findViewById(id);
      if (tviName == null) {
        break missingId;
      }

      // The cast to MCardView throws ClassCastException when bind receives a view of another type,
      // even if both ids are found.
      return new RowPlaceBinding((MCardView) rootView, cvItem, tviName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
