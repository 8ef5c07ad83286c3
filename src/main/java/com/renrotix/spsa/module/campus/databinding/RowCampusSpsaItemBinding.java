/*
 * Binds the row_campus_spsa_item layout, rooted in an MCardView, to fields for its card, two
 * images and a title. inflate builds the row and passes it to bind. bind finds the four children
 * by ID and returns a binding only when all exist, otherwise throwing a NullPointerException that
 * names the missing one.
 */
package com.renrotix.spsa.module.campus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.campus.R;
import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowCampusSpsaItemBinding implements ViewBinding {
  @NonNull
  private final MCardView rootView;

  /**
   * findViewById checks the root before its children, so if the root itself has the cvItemCampus
   * ID, this field is the same object getRoot returns.
   */
  @NonNull
  public final MCardView cvItemCampus;

  @NonNull
  public final MImageView ivArrowCampus;

  @NonNull
  public final MImageView ivCampus;

  @NonNull
  public final MTextView tvTitle;

  private RowCampusSpsaItemBinding(@NonNull MCardView rootView, @NonNull MCardView cvItemCampus,
      @NonNull MImageView ivArrowCampus, @NonNull MImageView ivCampus,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.cvItemCampus = cvItemCampus;
    this.ivArrowCampus = ivArrowCampus;
    this.ivCampus = ivCampus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCampusSpsaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the inflater returns the card itself rather than parent. addView then
   * attaches it when requested, which requires a non-null parent.
   */
  @NonNull
  public static RowCampusSpsaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_campus_spsa_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If tvTitle is the missing ID, three lookups succeed and the message ends in "tvTitle". The
   * root must be an MCardView, or the cast throws ClassCastException.
   */
  @NonNull
  public static RowCampusSpsaItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "cvItemCampus";
      MCardView cvItemCampus = rootView.findViewById(R.id.cvItemCampus);
      if (cvItemCampus == null) {
        break missingId;
      }

      missingId = "ivArrowCampus";
      MImageView ivArrowCampus = rootView.findViewById(R.id.ivArrowCampus);
      if (ivArrowCampus == null) {
        break missingId;
      }

      missingId = "ivCampus";
      MImageView ivCampus = rootView.findViewById(R.id.ivCampus);
      if (ivCampus == null) {
        break missingId;
      }

      missingId = "tvTitle";
      MTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowCampusSpsaItemBinding((MCardView) rootView, cvItemCampus, ivArrowCampus,
          ivCampus, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
