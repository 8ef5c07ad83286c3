/*
 * Wraps the get_code_poll_dialog layout, rooted at an MCardView, with fields for a button, an
 * MEditText and two layout containers. Both inflate overloads inflate the layout and then call
 * bind. bind finds each of the four views by id and creates the binding only when none is missing.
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

public final class GetCodePollDialogBinding implements ViewBinding {
  @NonNull
  private final MCardView rootView;

  @NonNull
  public final MButton btEnviarCode;

  /**
   * Typed as MEditText, so bind requires the view under this id to be an MEditText or a subclass.
   */
  @NonNull
  public final MEditText etEmail;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout pb;

  /**
   * Private, so bind is the only caller, and only after each lookup has come back non-null.
   */
  private GetCodePollDialogBinding(@NonNull MCardView rootView, @NonNull MButton btEnviarCode,
      @NonNull MEditText etEmail, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout pb) {
    this.rootView = rootView;
    this.btEnviarCode = btEnviarCode;
    this.etEmail = etEmail;
    this.linearLayout = linearLayout;
    this.pb = pb;
  }

  @Override
  @NonNull
  public MCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GetCodePollDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static GetCodePollDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.get_code_poll_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetCodePollDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    // The order of lookups decides the error. If etEmail and pb were both absent, the exception
    // would name etEmail.
    missingId: {
      missingId = "btEnviarCode";
      MButton btEnviarCode = rootView.findViewById(R.id.btEnviarCode);
      if (btEnviarCode == null) {
        break missingId;
      }

      missingId = "etEmail";
      MEditText etEmail = rootView.findViewById(R.id.etEmail);
      if (etEmail == null) {
        break missingId;
      }

      missingId = "linearLayout";
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      missingId = "pb";
      RelativeLayout pb = rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      // The MCardView cast means bind accepts only trees whose root view is an MCardView.
      return new GetCodePollDialogBinding((MCardView) rootView, btEnviarCode, etEmail, linearLayout,
          pb);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
