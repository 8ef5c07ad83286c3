/*
 * Gathers the four child views of a layout whose root is an MConstraintLayout into one immutable
 * holder. Both inflate overloads end in bind, which looks up btAccept, cvMessaDialog, tvMessage
 * and tvTitle in that order. It builds the instance only when all four are present, otherwise it
 * throws NullPointerException naming the first missing id.
 */
package com.renrotix.spsa.module.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.recognition.R;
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
      @NonNull MButton btAccept, @NonNull LinearLayout cvMessaDialog,
      @NonNull MTextView tvMessage, @NonNull MTextView tvTitle) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpsaMessageDefaultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately below so that the
    // returned root is the layout's own view.
    View root = inflater.inflate(R.layout.spsa_message_default_dialog, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpsaMessageDefaultDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btAccept;
      MButton btAccept = rootView.findViewById(id);
      if (btAccept == null) {
        break missingId;
      }

      // If cvMessaDialog is missing, the btAccept found just before is discarded and the message
      // names cvMessaDialog.
      id = R.id.cvMessaDialog;
      LinearLayout cvMessaDialog = rootView.findViewById(id);
      if (cvMessaDialog == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The bound root must be an MConstraintLayout; any other root type throws
      // ClassCastException.
      return new SpsaMessageDefaultDialogBinding((MConstraintLayout) rootView, btAccept,
          cvMessaDialog, tvMessage, tvTitle);
    }
    // The numeric id is turned into its resource name, so the message reads, for example, "Missing
    // required view with ID: tvTitle".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
