/*
 * Binds the row_contact_item layout, a LinearLayout root with three MTextView children, to one
 * object whose public fields point at those views. Both inflate overloads funnel into bind, which
 * looks each view up once and fails on the first missing one, so a returned binding never holds a
 * null field.
 */
package com.renrotix.spsa.start.educationalagreements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.educationalagreements.R;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowContactItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView tvAnnexed;

  @NonNull
  public final MTextView tvEmail;

  @NonNull
  public final MTextView tvName;

  /**
   * Only bind calls this, once tvAnnexed, tvEmail and tvName have all been found.
   */
  private RowContactItemBinding(@NonNull LinearLayout rootView, @NonNull MTextView tvAnnexed,
      @NonNull MTextView tvEmail, @NonNull MTextView tvName) {
    this.rootView = rootView;
    this.tvAnnexed = tvAnnexed;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters. Attaching is done by
    // the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContactItemBinding bind(@NonNull View rootView) {
    // Looks up each view in turn and reports the name of the first one missing.
    int id;
    String missingName;
    // Lookups run in the order tvAnnexed, tvEmail, tvName. A view found by id but of another type
    // fails the implicit cast on assignment with ClassCastException, not with the missing-view
    // message.
    missingId: {
      id = R.id.tvAnnexed;
      missingName = "tvAnnexed";
      MTextView tvAnnexed = rootView.findViewById(id);
      if (tvAnnexed == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      missingName = "tvEmail";
      MTextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      missingName = "tvName";
      MTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout and is reached only when all three lookups
      // succeeded.
      return new RowContactItemBinding((LinearLayout) rootView, tvAnnexed, tvEmail, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
