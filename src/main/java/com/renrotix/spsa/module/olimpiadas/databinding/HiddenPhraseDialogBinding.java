/*
 * Gives typed access to the views of the hidden_phrase_dialog layout: an MConstraintLayout root
 * holding the btStart button, linearLayout5 and the tvTitle and tvMessage texts. Both inflate
 * overloads build the view tree from the layout and hand it to bind. bind looks up each child by
 * ID and creates an instance only when all four are found, so every public field is non-null for
 * the life of the object. Callers read the fields directly and use getRoot() as the view to
 * display.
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

public final class HiddenPhraseDialogBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MButton btStart;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final MTextView tvMessage;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private HiddenPhraseDialogBinding(@NonNull MConstraintLayout rootView, @NonNull MButton btStart,
      @NonNull LinearLayout linearLayout5, @NonNull MTextView tvMessage,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.btStart = btStart;
    this.linearLayout5 = linearLayout5;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HiddenPhraseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HiddenPhraseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return the
    // parent instead of the layout's root. The parent, when given, only supplies layout params,
    // and attaching is done below so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.hidden_phrase_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HiddenPhraseDialogBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "btStart";
      MButton btStart = rootView.findViewById(R.id.btStart);
      if (btStart == null) {
        break missingId;
      }

      missingId = "linearLayout5";
      LinearLayout linearLayout5 = rootView.findViewById(R.id.linearLayout5);
      if (linearLayout5 == null) {
        break missingId;
      }

      missingId = "tvMessage";
      MTextView tvMessage = rootView.findViewById(R.id.tvMessage);
      if (tvMessage == null) {
        break missingId;
      }

      missingId = "tvTitle";
      MTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed; a root of another type fails here with
      // ClassCastException.
      return new HiddenPhraseDialogBinding((MConstraintLayout) rootView, btStart, linearLayout5,
          tvMessage, tvTitle);
    }
    // Reached only through a break, so missingId names the first view not found in lookup order.
    // For example, if tvMessage is absent the message ends in "tvMessage", and tvTitle is never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
