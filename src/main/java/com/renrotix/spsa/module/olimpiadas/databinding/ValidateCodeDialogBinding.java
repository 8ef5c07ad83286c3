/*
 * Collects the seven child views of the validate_code_dialog layout under a constraint-layout
 * root, among them a continue button, a code entry field, two image views and a message text view.
 * inflate produces the tree from that layout and forwards its root to bind. bind can also be given
 * an existing root. All lookups happen once in bind and land in final fields, so a holder always
 * refers to the views of the one tree it was bound from.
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
import com.renrotix.v3.mcoreui.ui.widget.MEditText;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ValidateCodeDialogBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  /**
   * Each field is non-null in any instance although annotated nullable, because bind throws before
   * constructing when any of the seven views is missing.
   */
  @Nullable
  public final MButton btContinue;

  @Nullable
  public final MEditText etCode;

  @Nullable
  public final MImageView ivClosed;

  @Nullable
  public final MImageView ivImg;

  @Nullable
  public final LinearLayout linearLayout5;

  @Nullable
  public final RelativeLayout pb;

  @Nullable
  public final MTextView tvMessage;

  private ValidateCodeDialogBinding(@NonNull MConstraintLayout rootView,
      @Nullable MButton btContinue, @Nullable MEditText etCode, @Nullable MImageView ivClosed,
      @Nullable MImageView ivImg, @Nullable LinearLayout linearLayout5,
      @Nullable RelativeLayout pb, @Nullable MTextView tvMessage) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.etCode = etCode;
    this.ivClosed = ivClosed;
    this.ivImg = ivImg;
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
  public static ValidateCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater means the add happens only through the addView below, and only
    // when requested. A true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.validate_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateCodeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // Seven lookups run in declared order and the block ends at the first miss. For a layout
    // lacking both ivImg and tvMessage, the search stops at ivImg, so only that name appears in
    // the message.
    missingId: {
      missingId = "btContinue";
      MButton btContinue = rootView.findViewById(R.id.btContinue);
      if (btContinue == null) {
        break missingId;
      }

      missingId = "etCode";
      MEditText etCode = rootView.findViewById(R.id.etCode);
      if (etCode == null) {
        break missingId;
      }

      missingId = "ivClosed";
      MImageView ivClosed = rootView.findViewById(R.id.ivClosed);
      if (ivClosed == null) {
        break missingId;
      }

      missingId = "ivImg";
      MImageView ivImg = rootView.findViewById(R.id.ivImg);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "linearLayout5";
      LinearLayout linearLayout5 = rootView.findViewById(R.id.linearLayout5);
      if (linearLayout5 == null) {
        break missingId;
      }

      missingId = "pb";
      RelativeLayout pb = rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      missingId = "tvMessage";
      MTextView tvMessage = rootView.findViewById(R.id.tvMessage);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast fixes the root type to MConstraintLayout; any other root type throws
      // ClassCastException.
      return new ValidateCodeDialogBinding((MConstraintLayout) rootView, btContinue, etCode,
          ivClosed, ivImg, linearLayout5, pb, tvMessage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
