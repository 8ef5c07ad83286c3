/*
 * Binds layout_widget_text_input, a LinearLayout root holding the itText editable field and an
 * lyContentView layout. inflate creates the tree and passes it to bind, which fetches itText and
 * then lyContentView. bind throws with the first missing name and otherwise returns a binding
 * whose fields are both non-null.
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
import com.renrotix.v3.mcoreui.ui.widget.MEditText;

public final class LayoutWidgetTextInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held by the binding for the life of the object, so callers can read or set the field's text
   * through it without another lookup.
   */
  @NonNull
  public final MEditText itText;

  /**
   * Same class as the root; because findViewById also matches the root's own ID, this may be
   * rootView itself.
   */
  @NonNull
  public final LinearLayout lyContentView;

  private LayoutWidgetTextInputBinding(@NonNull LinearLayout rootView, @NonNull MEditText itText,
      @NonNull LinearLayout lyContentView) {
    this.rootView = rootView;
    this.itText = itText;
    this.lyContentView = lyContentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the input view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.layout_widget_text_input, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetTextInputBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "itText";
      MEditText itText = rootView.findViewById(R.id.itText);
      if (itText == null) {
        break missingId;
      }

      missingId = "lyContentView";
      LinearLayout lyContentView = rootView.findViewById(R.id.lyContentView);
      if (lyContentView == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException.
      return new LayoutWidgetTextInputBinding((LinearLayout) rootView, itText, lyContentView);
    }
    // If itText is missing, the message ends in "itText" and lyContentView is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
