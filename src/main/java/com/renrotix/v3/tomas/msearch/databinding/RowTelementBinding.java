/*
 * Binds the row_telement layout, whose root is an MCardView holding two ImageViews and two
 * MTextViews for an element's title and subtitle. inflate feeds bind, which looks up the four
 * children in field order and throws on the first absent one; the resulting object keeps the
 * references so callers can set row content without repeated lookups.
 */
package com.renrotix.v3.tomas.msearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.msearch.R;

public final class RowTelementBinding implements ViewBinding {
  @NonNull
  private final MCardView rootView;

  @NonNull
  public final ImageView iviElementArrow;

  @NonNull
  public final ImageView iviElementDot;

  @NonNull
  public final MTextView tviElementSubtitle;

  @NonNull
  public final MTextView tviElementTitle;

  private RowTelementBinding(@NonNull MCardView rootView, @NonNull ImageView iviElementArrow,
      @NonNull ImageView iviElementDot, @NonNull MTextView tviElementSubtitle,
      @NonNull MTextView tviElementTitle) {
    this.rootView = rootView;
    this.iviElementArrow = iviElementArrow;
    this.iviElementDot = iviElementDot;
    this.tviElementSubtitle = tviElementSubtitle;
    this.tviElementTitle = tviElementTitle;
  }

  @Override
  @NonNull
  public MCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTelementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTelementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the parent supply layout params for the
    // card while leaving attachment to the caller; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_telement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTelementBinding bind(@NonNull View rootView) {
    // A missing view records its ID name and breaks out to the shared throw below.
    String id;
    missingId: {
      // Lookups run in this order, so when several IDs are missing only the first is reported; for
      // example, with both iviElementDot and tviElementTitle absent the message ends in
      // iviElementDot.
      ImageView iviElementArrow = rootView.findViewById(R.id.iviElementArrow);
      if (iviElementArrow == null) {
        id = "iviElementArrow";
        break missingId;
      }
      ImageView iviElementDot = rootView.findViewById(R.id.iviElementDot);
      if (iviElementDot == null) {
        id = "iviElementDot";
        break missingId;
      }
      MTextView tviElementSubtitle = rootView.findViewById(R.id.tviElementSubtitle);
      if (tviElementSubtitle == null) {
        id = "tviElementSubtitle";
        break missingId;
      }
      MTextView tviElementTitle = rootView.findViewById(R.id.tviElementTitle);
      if (tviElementTitle == null) {
        id = "tviElementTitle";
        break missingId;
      }
      // Only reached after all four lookups succeed; the cast throws ClassCastException if the
      // layout's root is not an MCardView.
      return new RowTelementBinding((MCardView) rootView, iviElementArrow, iviElementDot,
          tviElementSubtitle, tviElementTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
