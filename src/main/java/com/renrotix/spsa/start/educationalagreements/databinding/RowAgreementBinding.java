/*
 * Binds one instance of the row_agreement layout, whose root is an MCardView, to three of its
 * child views. Passing a parent with attachToParent false lets the parent supply layout parameters
 * while leaving the row unattached. bind then finds the children and throws a NullPointerException
 * naming the first absent one.
 */
package com.renrotix.spsa.start.educationalagreements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.educationalagreements.R;
import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowAgreementBinding implements ViewBinding {
  @NonNull
  private final MCardView rootView;

  @NonNull
  public final ImageView iviItemAgreement;

  @NonNull
  public final ProgressBar pbarItemAgreement;

  @NonNull
  public final MTextView tviItemAgreement;

  private RowAgreementBinding(@NonNull MCardView rootView, @NonNull ImageView iviItemAgreement,
      @NonNull ProgressBar pbarItemAgreement, @NonNull MTextView tviItemAgreement) {
    this.rootView = rootView;
    this.iviItemAgreement = iviItemAgreement;
    this.pbarItemAgreement = pbarItemAgreement;
    this.tviItemAgreement = tviItemAgreement;
  }

  @Override
  @NonNull
  public MCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the row has no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_agreement, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAgreementBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      // Example: if the layout lacked pbarItemAgreement, this lookup would pass and the next would
      // break. The exception would then name pbarItemAgreement, and tviItemAgreement would never
      // be searched.
      id = R.id.iviItemAgreement;
      missingId = "iviItemAgreement";
      ImageView iviItemAgreement = rootView.findViewById(id);
      if (iviItemAgreement == null) {
        break missingId;
      }

      id = R.id.pbarItemAgreement;
      missingId = "pbarItemAgreement";
      ProgressBar pbarItemAgreement = rootView.findViewById(id);
      if (pbarItemAgreement == null) {
        break missingId;
      }

      id = R.id.tviItemAgreement;
      missingId = "tviItemAgreement";
      MTextView tviItemAgreement = rootView.findViewById(id);
      if (tviItemAgreement == null) {
        break missingId;
      }

      // MCardView is the expected root type; any other root makes this cast throw a
      // ClassCastException.
      return new RowAgreementBinding((MCardView) rootView, iviItemAgreement, pbarItemAgreement,
          tviItemAgreement);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
