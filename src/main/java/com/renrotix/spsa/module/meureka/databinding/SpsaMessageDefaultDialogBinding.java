/*
 * Wraps the spsa_message_default_dialog layout: inflate creates the view tree, and bind looks up
 * four child views by ID and exposes them as public fields, with the root kept private behind
 * getRoot. The one-argument inflate delegates to the three-argument one, which always ends in
 * bind, so every instance comes from bind.
 */
package com.renrotix.spsa.module.meureka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.meureka.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class SpsaMessageDefaultDialogBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MButton btAccept;

  @NonNull
  public final LinearLayout cvMessaDialog;

  @NonNull
  public final MTextView tvMessage;

  @NonNull
  public final MTextView tvTitle;

  private SpsaMessageDefaultDialogBinding(@NonNull MConstraintLayout rootView,
      @NonNull MButton btAccept, @NonNull LinearLayout cvMessaDialog, @NonNull MTextView tvMessage,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.btAccept = btAccept;
    this.cvMessaDialog = cvMessaDialog;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpsaMessageDefaultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root that no container has given layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpsaMessageDefaultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; addView below
    // does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.spsa_message_default_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpsaMessageDefaultDialogBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, used in the error if it is missing.
    String id;
    // Each lookup sets id first, so a break leaves id naming the first view not found; lookups run
    // in field order and stop at the first miss.
    missingId: {
      id = "btAccept";
      MButton btAccept = rootView.findViewById(R.id.btAccept);
      if (btAccept == null) {
        break missingId;
      }

      id = "cvMessaDialog";
      LinearLayout cvMessaDialog = rootView.findViewById(R.id.cvMessaDialog);
      if (cvMessaDialog == null) {
        break missingId;
      }

      id = "tvMessage";
      MTextView tvMessage = rootView.findViewById(R.id.tvMessage);
      if (tvMessage == null) {
        break missingId;
      }

      id = "tvTitle";
      MTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is an MConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SpsaMessageDefaultDialogBinding((MConstraintLayout) rootView, btAccept,
          cvMessaDialog, tvMessage, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
