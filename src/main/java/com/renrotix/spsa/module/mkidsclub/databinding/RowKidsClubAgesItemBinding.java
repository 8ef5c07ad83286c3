/*
 * Wraps one row of row_kids_club_ages_item, whose MCardView root contains a card view and a title
 * text. inflate with a parent and false returns a row sized for that parent but not added to it,
 * and bind looks up both views or throws.
 */
package com.renrotix.spsa.module.mkidsclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.mkidsclub.R;
import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowKidsClubAgesItemBinding implements ViewBinding {
  @NonNull
  private final MCardView rootView;

  @NonNull
  public final MCardView cvItem;

  @NonNull
  public final MTextView tvTitle;

  private RowKidsClubAgesItemBinding(@NonNull MCardView rootView, @NonNull MCardView cvItem,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowKidsClubAgesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowKidsClubAgesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_kids_club_ages_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowKidsClubAgesItemBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, used in the error if it is missing.
    String id;
    missingId: {
      id = "cvItem";
      // findViewById also matches the view it is called on, so if the root itself carries the
      // cvItem ID, cvItem and rootView are the same object.
      MCardView cvItem = rootView.findViewById(R.id.cvItem);
      if (cvItem == null) {
        break missingId;
      }

      id = "tvTitle";
      MTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be an MCardView for this cast; the two lookups above ran in order, so a
      // missing cvItem is reported before tvTitle is checked.
      return new RowKidsClubAgesItemBinding((MCardView) rootView, cvItem, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
