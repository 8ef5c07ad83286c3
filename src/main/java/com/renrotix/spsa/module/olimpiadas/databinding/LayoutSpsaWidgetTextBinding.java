/*
 * Exposes the views of layout_spsa_widget_text: a LinearLayout root, the layoutText and
 * lyContentTextView layouts, the tvText text and a plain viewText view. inflate creates the tree
 * and passes it to bind. bind finds the four children by ID in the order they are declared and
 * stops at the first one missing, throwing with that view's name. Only a tree that yields all four
 * produces a binding.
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

public final class LayoutSpsaWidgetTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same class as the root, and findViewById also checks the root's own ID, so this can be
   * rootView itself.
   */
  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final LinearLayout lyContentTextView;

  @NonNull
  public final MTextView tvText;

  /**
   * Typed as plain View, so whatever class carries this ID satisfies the lookup without any
   * narrower cast.
   */
  @NonNull
  public final View viewText;

  private LayoutSpsaWidgetTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutText, @NonNull LinearLayout lyContentTextView,
      @NonNull MTextView tvText, @NonNull View viewText) {
    this.rootView = rootView;
    this.layoutText = layoutText;
    this.lyContentTextView = lyContentTextView;
    this.tvText = tvText;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpsaWidgetTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the result is detached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpsaWidgetTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as this layout's root, which bind then casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.layout_spsa_widget_text, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this line throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpsaWidgetTextBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "layoutText";
      LinearLayout layoutText = rootView.findViewById(R.id.layoutText);
      if (layoutText == null) {
        break missingId;
      }

      missingId = "lyContentTextView";
      LinearLayout lyContentTextView = rootView.findViewById(R.id.lyContentTextView);
      if (lyContentTextView == null) {
        break missingId;
      }

      missingId = "tvText";
      MTextView tvText = rootView.findViewById(R.id.tvText);
      if (tvText == null) {
        break missingId;
      }

      missingId = "viewText";
      View viewText = rootView.findViewById(R.id.viewText);
      if (viewText == null) {
        break missingId;
      }

      // The root cast is reached only after the four lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException.
      return new LayoutSpsaWidgetTextBinding((LinearLayout) rootView, layoutText,
          lyContentTextView, tvText, viewText);
    }
    // The name is the one set just before the failed lookup. For example, if tvText is absent the
    // message ends in "tvText", and viewText is never searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
