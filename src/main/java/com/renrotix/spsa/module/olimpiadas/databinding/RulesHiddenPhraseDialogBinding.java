/*
 * Wraps the rules_hidden_phrase_dialog layout, whose root is a scrolling MNestedScrollView holding
 * a start button, a linear layout and two text views. Both inflate overloads end in bind, which
 * checks each child ID in turn and only then builds the holder.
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

public final class RulesHiddenPhraseDialogBinding implements ViewBinding {
  /**
   * Kept private and typed as MNestedScrollView so getRoot can return the concrete type.
   */
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MButton btStart;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final MTextView tvFortune;

  @NonNull
  public final MTextView tvTitle;

  private RulesHiddenPhraseDialogBinding(@NonNull MNestedScrollView rootView,
      @NonNull MButton btStart, @NonNull LinearLayout linearLayout5, @NonNull MTextView tvFortune,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.btStart = btStart;
    this.linearLayout5 = linearLayout5;
    this.tvFortune = tvFortune;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RulesHiddenPhraseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulesHiddenPhraseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but the inflater does not attach to it. Attaching is done
    // below so that bind receives the layout root, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rules_hidden_phrase_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulesHiddenPhraseDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block turns each failed lookup into a break to the throw, carrying the ID. For
    // example, a layout lacking tvFortune yields "Missing required view with ID: tvFortune".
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

      MTextView tvFortune = rootView.findViewById(R.id.tvFortune);
      if (tvFortune == null) {
        missingId = "tvFortune";
        break missing;
      }

      MTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missing;
      }

      // Casting fails with ClassCastException if the bound root is not an MNestedScrollView.
      return new RulesHiddenPhraseDialogBinding((MNestedScrollView) rootView, btStart, linearLayout5,
          tvFortune, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
