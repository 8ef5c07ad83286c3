/*
 * Binds layout_widget_question, whose root is an MTextView, and exposes that root alongside
 * tvNumberQuestion. With only one child to check, bind tests it directly instead of tracking a
 * missing name in a labelled block.
 */
package com.renrotix.spsa.module.olimpiadas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.olimpiadas.R;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class LayoutWidgetQuestionBinding implements ViewBinding {
  @NonNull
  private final MTextView rootView;

  /**
   * findViewById also checks the root's own ID, so this field may hold the same object as
   * rootView.
   */
  @NonNull
  public final MTextView tvNumberQuestion;

  private LayoutWidgetQuestionBinding(@NonNull MTextView rootView,
      @NonNull MTextView tvNumberQuestion) {
    this.rootView = rootView;
    this.tvNumberQuestion = tvNumberQuestion;
  }

  @Override
  @NonNull
  public MTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the text view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the result as the layout's own MTextView root, which bind casts.
    View root = inflater.inflate(R.layout.layout_widget_question, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetQuestionBinding bind(@NonNull View rootView) {
    MTextView tvNumberQuestion = rootView.findViewById(R.id.tvNumberQuestion);
    if (tvNumberQuestion == null) {
      // The name is fixed, so this message always ends in "tvNumberQuestion".
      throw new NullPointerException("Missing required view with ID: ".concat("tvNumberQuestion"));
    }

    // A root that is not an MTextView throws ClassCastException here.
    return new LayoutWidgetQuestionBinding((MTextView) rootView, tvNumberQuestion);
  }
}
