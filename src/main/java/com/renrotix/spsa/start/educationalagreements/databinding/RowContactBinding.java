/*
 * Holds typed references to the five MTextView children of the row_contact layout under its
 * LinearLayout root. A caller either inflates the layout through one of the two inflate methods or
 * passes an already inflated view to bind. Both paths end in bind, which resolves every child by
 * id once and hands them to the private constructor. The fields are final, so they keep pointing
 * at the views found at bind time.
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

public final class RowContactBinding implements ViewBinding {
  /**
   * The exact view passed to bind, kept so getRoot can return it with its narrower LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView tviEAContactAddress;

  @NonNull
  public final MTextView tviEAContactCharge;

  @NonNull
  public final MTextView tviEAContactEmail;

  @NonNull
  public final MTextView tviEAContactName;

  @NonNull
  public final MTextView tviEAContactPhone;

  /**
   * Private, so bind is the only caller, and bind reaches it only after all five lookups returned
   * non-null views.
   */
  private RowContactBinding(@NonNull LinearLayout rootView, @NonNull MTextView tviEAContactAddress,
      @NonNull MTextView tviEAContactCharge, @NonNull MTextView tviEAContactEmail,
      @NonNull MTextView tviEAContactName, @NonNull MTextView tviEAContactPhone) {
    this.rootView = rootView;
    this.tviEAContactAddress = tviEAContactAddress;
    this.tviEAContactCharge = tviEAContactCharge;
    this.tviEAContactEmail = tviEAContactEmail;
    this.tviEAContactName = tviEAContactName;
    this.tviEAContactPhone = tviEAContactPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, the inflater has no container from
   * which to build the root's layout parameters.
   */
  @NonNull
  public static RowContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the new root rather than the parent.
    // Attaching happens by hand below, and a null parent with attachToParent true makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.row_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContactBinding bind(@NonNull View rootView) {
    // Looks up each view in turn and reports the name of the first one missing.
    int id;
    String missingName;
    // Each step sets missingName before its findViewById, so a break leaves it naming the lookup
    // that failed. For example, if only the email view is absent, the address and charge views are
    // found, the message ends in tviEAContactEmail, and the name and phone lookups never run.
    missingId: {
      id = R.id.tviEAContactAddress;
      missingName = "tviEAContactAddress";
      MTextView tviEAContactAddress = rootView.findViewById(id);
      if (tviEAContactAddress == null) {
        break missingId;
      }

      id = R.id.tviEAContactCharge;
      missingName = "tviEAContactCharge";
      MTextView tviEAContactCharge = rootView.findViewById(id);
      if (tviEAContactCharge == null) {
        break missingId;
      }

      id = R.id.tviEAContactEmail;
      missingName = "tviEAContactEmail";
      MTextView tviEAContactEmail = rootView.findViewById(id);
      if (tviEAContactEmail == null) {
        break missingId;
      }

      id = R.id.tviEAContactName;
      missingName = "tviEAContactName";
      MTextView tviEAContactName = rootView.findViewById(id);
      if (tviEAContactName == null) {
        break missingId;
      }

      id = R.id.tviEAContactPhone;
      missingName = "tviEAContactPhone";
      MTextView tviEAContactPhone = rootView.findViewById(id);
      if (tviEAContactPhone == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, and it throws ClassCastException if the
      // bound view is not a LinearLayout.
      return new RowContactBinding((LinearLayout) rootView, tviEAContactAddress, tviEAContactCharge,
          tviEAContactEmail, tviEAContactName, tviEAContactPhone);
    }
    // Reached only through a break out of the labelled block, so missingName is always assigned
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
