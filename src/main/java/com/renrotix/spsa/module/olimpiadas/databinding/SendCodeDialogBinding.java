/*
 * Wraps the send_code_dialog layout: an MConstraintLayout root with a send button, an image, a
 * linear layout, a relative layout and a message text. inflate loads the layout and hands it to
 * bind, which resolves the five children by ID in declaration order and throws on the first one
 * absent. A returned binding therefore has every field set.
 */
package com.renrotix.spsa.module.olimpiadas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.olimpiadas.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class SendCodeDialogBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MButton btSendCode;

  @NonNull
  public final MImageView ivClosed;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final RelativeLayout pb;

  @NonNull
  public final MTextView tvMessage;

  private SendCodeDialogBinding(@NonNull MConstraintLayout rootView,
      @NonNull MButton btSendCode, @NonNull MImageView ivClosed,
      @NonNull LinearLayout linearLayout5, @NonNull RelativeLayout pb,
      @NonNull MTextView tvMessage) {
    this.rootView = rootView;
    this.btSendCode = btSendCode;
    this.ivClosed = ivClosed;
    this.linearLayout5 = linearLayout5;
    this.pb = pb;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attach and no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind searches. When
    // attaching is asked for, addView does it on the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.send_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendCodeDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // Each null lookup records its ID and breaks to the throw. A layout missing ivClosed fails
    // with "Missing required view with ID: ivClosed" before the remaining lookups run.
    missing: {
      MButton btSendCode = rootView.findViewById(R.id.btSendCode);
      if (btSendCode == null) {
        missingId = "btSendCode";
        break missing;
      }

      MImageView ivClosed = rootView.findViewById(R.id.ivClosed);
      if (ivClosed == null) {
        missingId = "ivClosed";
        break missing;
      }

      LinearLayout linearLayout5 = rootView.findViewById(R.id.linearLayout5);
      if (linearLayout5 == null) {
        missingId = "linearLayout5";
        break missing;
      }

      RelativeLayout pb = rootView.findViewById(R.id.pb);
      if (pb == null) {
        missingId = "pb";
        break missing;
      }

      MTextView tvMessage = rootView.findViewById(R.id.tvMessage);
      if (tvMessage == null) {
        missingId = "tvMessage";
        break missing;
      }

      // Reached only after all five lookups pass. The root cast requires an MConstraintLayout.
      return new SendCodeDialogBinding((MConstraintLayout) rootView, btSendCode, ivClosed,
          linearLayout5, pb, tvMessage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
