/*
 * Inflates activity_etapa_detail and looks up a rounded button and two text views by ID under a
 * constraint-layout root. Both inflate overloads delegate to bind, which fails on the first
 * missing ID. Otherwise bind creates the instance through the private constructor, and every field
 * is set once and never reassigned.
 */
package com.renrotix.spsa.module.olimpiadas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.olimpiadas.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MRoundedButton;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityEtapaDetailBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MRoundedButton btNext;

  @NonNull
  public final MTextView tvDesc;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Reachable only from bind, so a constructed binding never holds a missing view.
   */
  private ActivityEtapaDetailBinding(@NonNull MConstraintLayout rootView,
      @NonNull MRoundedButton btNext, @NonNull MTextView tvDesc, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEtapaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and no parent layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEtapaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent shape the layout params without attaching; attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.activity_etapa_detail, parent, false);
    // Needs a non-null parent when true; the view is added before bind, so a failed lookup leaves
    // it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEtapaDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "btNext";
      // Each cast assumes the layout declares this ID on that widget type; a different type throws
      // ClassCastException rather than reaching the throw below.
      MRoundedButton btNext = (MRoundedButton) rootView.findViewById(R.id.btNext);
      if (btNext == null) {
        break missingId;
      }

      missingId = "tvDesc";
      MTextView tvDesc = (MTextView) rootView.findViewById(R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvTitle";
      MTextView tvTitle = (MTextView) rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityEtapaDetailBinding((MConstraintLayout) rootView, btNext, tvDesc, tvTitle);
    }
    // Example: a layout lacking tvTitle passes the first two lookups and fails with a message
    // ending in "tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
