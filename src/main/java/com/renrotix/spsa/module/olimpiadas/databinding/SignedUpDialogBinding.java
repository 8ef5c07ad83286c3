/*
 * Wraps the signed_up_dialog layout, an MConstraintLayout root containing an image, an accept
 * button, two linear layouts and a message text. The inflate path and direct binding both end in
 * bind, which checks the five IDs in order. It builds a holder of final references only when all
 * are found.
 */
package com.renrotix.spsa.module.olimpiadas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.olimpiadas.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class SignedUpDialogBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MImageView MImageView2;

  @NonNull
  public final MButton btAccept;

  /**
   * Declared as LinearLayout, so the view under this ID must be one; another class fails the cast
   * in bind.
   */
  @NonNull
  public final LinearLayout cvMessaDialog;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final MTextView tvMessage;

  private SignedUpDialogBinding(@NonNull MConstraintLayout rootView,
      @NonNull MImageView MImageView2, @NonNull MButton btAccept,
      @NonNull LinearLayout cvMessaDialog, @NonNull LinearLayout layoutContainer,
      @NonNull MTextView tvMessage) {
    this.rootView = rootView;
    this.MImageView2 = MImageView2;
    this.btAccept = btAccept;
    this.cvMessaDialog = cvMessaDialog;
    this.layoutContainer = layoutContainer;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignedUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignedUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root for bind. With attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.signed_up_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignedUpDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // The first null lookup stores its ID and breaks to the throw, skipping later lookups. If
    // cvMessaDialog and tvMessage are both absent, only cvMessaDialog is reported.
    missing: {
      MImageView MImageView2 = rootView.findViewById(R.id.MImageView2);
      if (MImageView2 == null) {
        missingId = "MImageView2";
        break missing;
      }

      MButton btAccept = rootView.findViewById(R.id.btAccept);
      if (btAccept == null) {
        missingId = "btAccept";
        break missing;
      }

      LinearLayout cvMessaDialog = rootView.findViewById(R.id.cvMessaDialog);
      if (cvMessaDialog == null) {
        missingId = "cvMessaDialog";
        break missing;
      }

      LinearLayout layoutContainer = rootView.findViewById(R.id.layoutContainer);
      if (layoutContainer == null) {
        missingId = "layoutContainer";
        break missing;
      }

      MTextView tvMessage = rootView.findViewById(R.id.tvMessage);
      if (tvMessage == null) {
        missingId = "tvMessage";
        break missing;
      }

      // The root cast fails with ClassCastException unless the layout root is an
      // MConstraintLayout.
      return new SignedUpDialogBinding((MConstraintLayout) rootView, MImageView2, btAccept,
          cvMessaDialog, layoutContainer, tvMessage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
