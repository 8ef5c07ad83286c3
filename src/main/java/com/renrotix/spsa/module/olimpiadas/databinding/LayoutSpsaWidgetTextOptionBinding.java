/*
 * Binds layout_spsa_widget_text_option, a LinearLayout root with an lyText layout and a tvResponse
 * text. inflate builds the tree and delegates to bind, which looks up both children by ID in
 * order. bind returns a binding only if both are found and throws naming the first one that is
 * absent.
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
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class LayoutSpsaWidgetTextOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById also matches the root's own ID, so lyText may be the same object as rootView.
   */
  @NonNull
  public final LinearLayout lyText;

  @NonNull
  public final MTextView tvResponse;

  private LayoutSpsaWidgetTextOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyText, @NonNull MTextView tvResponse) {
    this.rootView = rootView;
    this.lyText = lyText;
    this.tvResponse = tvResponse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpsaWidgetTextOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the option view is created unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpsaWidgetTextOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the option's root instead of the parent.
    View root = inflater.inflate(R.layout.layout_spsa_widget_text_option, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpsaWidgetTextOptionBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "lyText";
      LinearLayout lyText = rootView.findViewById(R.id.lyText);
      if (lyText == null) {
        break missingId;
      }

      missingId = "tvResponse";
      MTextView tvResponse = rootView.findViewById(R.id.tvResponse);
      if (tvResponse == null) {
        break missingId;
      }

      // Cast after both lookups; a root of another class throws ClassCastException.
      return new LayoutSpsaWidgetTextOptionBinding((LinearLayout) rootView, lyText, tvResponse);
    }
    // If lyText exists but tvResponse does not, the message ends in "tvResponse".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
