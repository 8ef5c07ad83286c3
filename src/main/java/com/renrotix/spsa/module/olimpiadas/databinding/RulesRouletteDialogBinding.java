/*
 * Wraps the rules_roulette_dialog layout: a scrolling MNestedScrollView root with a start button,
 * a linear layout and a title. inflate loads the layout and passes the root to bind, which
 * verifies the three child IDs before constructing the holder of final fields.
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
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RulesRouletteDialogBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MButton btStart;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final MTextView tvTitle;

  private RulesRouletteDialogBinding(@NonNull MNestedScrollView rootView, @NonNull MButton btStart,
      @NonNull LinearLayout linearLayout5, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.btStart = btStart;
    this.linearLayout5 = linearLayout5;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RulesRouletteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulesRouletteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rules_roulette_dialog, parent, false);
    // The inflater was told not to attach, so the root is added here. A null parent with
    // attachToParent true fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulesRouletteDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups go in the order btStart, linearLayout5, tvTitle. The first one that returns null is
    // the only ID named in the exception.
    missing: {
      MButton btStart = rootView.findViewById(R.id.btStart);
      if (btStart == null) {
        missingId = "btStart";
        break missing;
      }

      LinearLayout linearLayout5 = rootView.findViewById(R.id.linearLayout5);
      if (linearLayout5 == null) {
        missingId = "linearLayout5";
        break missing;
      }

      MTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missing;
      }

      // A root that is not an MNestedScrollView fails this cast.
      return new RulesRouletteDialogBinding((MNestedScrollView) rootView, btStart, linearLayout5,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
