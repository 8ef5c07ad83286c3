/*
 * Binds the caravan_default_dialog layout, whose root is a constraint layout, to references for a
 * button, a LinearLayout and a text view that must all be present. Inflation creates the views,
 * and bind looks each one up by ID. It throws with the name of the first one missing or otherwise
 * stores all three in final fields.
 */
package com.renrotix.spsa.module.healthcaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.healthcaravan.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class CaravanDefaultDialogBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MButton btAccept;

  @NonNull
  public final LinearLayout cvMessaDialog;

  @NonNull
  public final MTextView tvTitle;

  private CaravanDefaultDialogBinding(@NonNull MConstraintLayout rootView,
      @NonNull MButton btAccept, @NonNull LinearLayout cvMessaDialog,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.btAccept = btAccept;
    this.cvMessaDialog = cvMessaDialog;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaravanDefaultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from one, so its parent-dependent
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaravanDefaultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.caravan_default_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaravanDefaultDialogBinding bind(@NonNull View rootView) {
    // Records the name of the first required view that is missing.
    String missingId;
    // Order matters for the message: btAccept, then cvMessaDialog, then tvTitle, and the first
    // lookup returning null ends the block.
    missingId: {
      missingId = "btAccept";
      MButton btAccept = rootView.findViewById(R.id.btAccept);
      if (btAccept == null) {
        break missingId;
      }

      missingId = "cvMessaDialog";
      LinearLayout cvMessaDialog = rootView.findViewById(R.id.cvMessaDialog);
      if (cvMessaDialog == null) {
        break missingId;
      }

      missingId = "tvTitle";
      MTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be an MConstraintLayout; any other type throws ClassCastException here,
      // after the lookups have succeeded.
      return new CaravanDefaultDialogBinding((MConstraintLayout) rootView, btAccept, cvMessaDialog,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
