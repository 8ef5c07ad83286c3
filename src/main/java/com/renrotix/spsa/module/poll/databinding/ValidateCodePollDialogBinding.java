/*
 * Binds the validate_code_poll_dialog layout, whose root is an MCardView, to a button, an edit
 * text, a linear layout, a relative layout and an error text view. inflate builds the tree and
 * hands the root to bind. bind finds the five child views and constructs the binding only if all
 * are present. A missing view raises a NullPointerException naming its ID.
 */
package com.renrotix.spsa.module.poll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.poll.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.mcoreui.ui.widget.MEditText;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ValidateCodePollDialogBinding implements ViewBinding {
  @NonNull
  private final MCardView rootView;

  @NonNull
  public final MButton btEnviarCode;

  @NonNull
  public final MEditText etCode;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout pb;

  @NonNull
  public final MTextView tvError;

  /**
   * Private, so every instance is built by bind after all five views were found.
   */
  private ValidateCodePollDialogBinding(@NonNull MCardView rootView,
      @NonNull MButton btEnviarCode, @NonNull MEditText etCode, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout pb, @NonNull MTextView tvError) {
    this.rootView = rootView;
    this.btEnviarCode = btEnviarCode;
    this.etCode = etCode;
    this.linearLayout = linearLayout;
    this.pb = pb;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public MCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidateCodePollDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateCodePollDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the inflater a container for layout parameters while
    // leaving the add to the branch below.
    View root = inflater.inflate(R.layout.validate_code_poll_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateCodePollDialogBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first one missing is named in the exception.
    String missingId;
    missingId: {
      missingId = "btEnviarCode";
      MButton btEnviarCode = rootView.findViewById(R.id.btEnviarCode);
      if (btEnviarCode == null) {
        break missingId;
      }

      missingId = "etCode";
      MEditText etCode = rootView.findViewById(R.id.etCode);
      if (etCode == null) {
        break missingId;
      }

      missingId = "linearLayout";
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      // pb is declared as a RelativeLayout, so the view with this ID must be of that class for the
      // assignment to succeed.
      missingId = "pb";
      RelativeLayout pb = rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      missingId = "tvError";
      MTextView tvError = rootView.findViewById(R.id.tvError);
      if (tvError == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order: btEnviarCode, etCode, linearLayout,
      // pb, tvError.
      return new ValidateCodePollDialogBinding((MCardView) rootView, btEnviarCode, etCode,
          linearLayout, pb, tvError);
    }
    // Only a break reaches this line. If etCode and tvError were both missing, the message would
    // be "Missing required view with ID: etCode".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
