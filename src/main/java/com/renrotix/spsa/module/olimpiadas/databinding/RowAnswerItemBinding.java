/*
 * Binds row_answer_item, a LinearLayout root with an lyAnswer layout and a tvAnswer text. inflate
 * creates the row and hands it to bind, which looks up lyAnswer and then tvAnswer. bind throws
 * naming the first one missing and otherwise returns a binding holding both.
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

public final class RowAnswerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same class as the root, and findViewById checks the root's own ID first, so this may be
   * rootView.
   */
  @NonNull
  public final LinearLayout lyAnswer;

  @NonNull
  public final MTextView tvAnswer;

  private RowAnswerItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyAnswer,
      @NonNull MTextView tvAnswer) {
    this.rootView = rootView;
    this.lyAnswer = lyAnswer;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row's root rather than the parent, so bind can cast it.
    View root = inflater.inflate(R.layout.row_answer_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAnswerItemBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "lyAnswer";
      LinearLayout lyAnswer = rootView.findViewById(R.id.lyAnswer);
      if (lyAnswer == null) {
        break missingId;
      }

      missingId = "tvAnswer";
      MTextView tvAnswer = rootView.findViewById(R.id.tvAnswer);
      if (tvAnswer == null) {
        break missingId;
      }

      // Both lookups have passed by this point; a root of another class throws ClassCastException.
      return new RowAnswerItemBinding((LinearLayout) rootView, lyAnswer, tvAnswer);
    }
    // If lyAnswer is absent, the message ends in "lyAnswer", and tvAnswer is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
