/*
 * Wraps the row_vacant layout, whose top element is an MCardView, and exposes its five child views
 * as typed final fields. Either inflate overload builds the view tree and hands the root to bind.
 * bind looks up each child by id and then either builds the binding or throws, naming the first id
 * it could not find. Every field is set once in the constructor and never changes, so each one
 * keeps pointing at the view found when bind ran.
 */
package com.renrotix.spsa.start.growingwiththomas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.growingwiththomas.R;
import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowVacantBinding implements ViewBinding {
  @NonNull
  private final MCardView rootView;

  @NonNull
  public final MImageView ivIcon;

  @NonNull
  public final ProgressBar pbImgIcon;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvMore;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument before calling this.
   */
  private RowVacantBinding(@NonNull MCardView rootView, @NonNull MImageView ivIcon,
      @NonNull ProgressBar pbImgIcon, @NonNull MTextView tvDescription, @NonNull MTextView tvMore,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.pbImgIcon = pbImgIcon;
    this.tvDescription = tvDescription;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVacantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVacantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's layout
    // attributes. Attaching stays false here and is done by addView below, so calling with a null
    // parent and attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.row_vacant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVacantBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.ivIcon;
      MImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pbImgIcon;
      ProgressBar pbImgIcon = rootView.findViewById(id);
      if (pbImgIcon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMore;
      MTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not an MCardView, rather than
      // raising the missing-view error.
      return new RowVacantBinding((MCardView) rootView, ivIcon, pbImgIcon, tvDescription, tvMore,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
