/*
 * Binds the poll_dialog layout, whose root is an MConstraintLayout, to a button, a linear layout
 * and two text views. inflate builds the tree from the layout resource and passes the root to
 * bind. bind finds each view beneath the root and returns an instance only when all four exist.
 * Otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.renrotix.spsa.module.poll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.poll.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class PollDialogBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MButton btAccept;

  @NonNull
  public final LinearLayout cvMessaDialog;

  @NonNull
  public final MTextView tvHello;

  @NonNull
  public final MTextView tvMessage;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private PollDialogBinding(@NonNull MConstraintLayout rootView, @NonNull MButton btAccept,
      @NonNull LinearLayout cvMessaDialog, @NonNull MTextView tvHello,
      @NonNull MTextView tvMessage) {
    this.rootView = rootView;
    this.btAccept = btAccept;
    this.cvMessaDialog = cvMessaDialog;
    this.tvHello = tvHello;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static PollDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given here only so the inflater can create matching layout parameters.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.poll_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollDialogBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first one missing is named in the exception.
    String missingId;
    missingId: {
      // Lookups run as btAccept, cvMessaDialog, tvHello, tvMessage. With tvHello and tvMessage
      // both missing, the message names tvHello.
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

      missingId = "tvHello";
      MTextView tvHello = rootView.findViewById(R.id.tvHello);
      if (tvHello == null) {
        break missingId;
      }

      missingId = "tvMessage";
      MTextView tvMessage = rootView.findViewById(R.id.tvMessage);
      if (tvMessage == null) {
        break missingId;
      }

      return new PollDialogBinding((MConstraintLayout) rootView, btAccept, cvMessaDialog, tvHello,
          tvMessage);
    }
    // missingId here is whatever name was assigned just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
