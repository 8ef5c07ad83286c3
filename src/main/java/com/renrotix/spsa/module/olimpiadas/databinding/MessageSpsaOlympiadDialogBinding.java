/*
 * Gives typed access to the message_spsa_olympiad_dialog layout: an MConstraintLayout root with
 * the btAccept button, the cvMessaDialog layout and the tvHello and tvMessage texts. The inflate
 * overloads build the tree and forward it to bind. bind looks up the four children in declaration
 * order and constructs the binding only when all exist, so callers can use every field without
 * null checks. getRoot() returns the top view to display.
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
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class MessageSpsaOlympiadDialogBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MButton btAccept;

  /**
   * Declared as LinearLayout, so the view carrying this ID must be a LinearLayout or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout cvMessaDialog;

  @NonNull
  public final MTextView tvHello;

  @NonNull
  public final MTextView tvMessage;

  /**
   * Private, so the only way to obtain an instance is through bind's checked path.
   */
  private MessageSpsaOlympiadDialogBinding(@NonNull MConstraintLayout rootView,
      @NonNull MButton btAccept, @NonNull LinearLayout cvMessaDialog, @NonNull MTextView tvHello,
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
  public static MessageSpsaOlympiadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the content is built detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSpsaOlympiadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's root for bind; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.message_spsa_olympiad_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSpsaOlympiadDialogBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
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

      // Cast after all four lookups; a root that is not an MConstraintLayout throws
      // ClassCastException.
      return new MessageSpsaOlympiadDialogBinding((MConstraintLayout) rootView, btAccept,
          cvMessaDialog, tvHello, tvMessage);
    }
    // Reached only by a break. For example, a tree without tvHello fails with a message ending in
    // "tvHello", and tvMessage is skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
