/*
 * Binds the layout_widget_selected_check layout, whose root is a LinearLayout, to an inner linear
 * layout and a question text view. inflate creates the tree and passes its root to bind. bind
 * builds the instance only if both views are found, and otherwise throws a NullPointerException
 * naming the missing one.
 */
package com.renrotix.spsa.module.poll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.poll.R;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class LayoutWidgetSelectedCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lySelectedCheck;

  @NonNull
  public final MTextView tvQuestion;

  /**
   * Private, so every instance passes through bind's null checks.
   */
  private LayoutWidgetSelectedCheckBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lySelectedCheck, @NonNull MTextView tvQuestion) {
    this.rootView = rootView;
    this.lySelectedCheck = lySelectedCheck;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetSelectedCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added to it after
   * inflation.
   */
  @NonNull
  public static LayoutWidgetSelectedCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent while attach is false gives layout parameters for that parent without
    // adding the view yet.
    View root = inflater.inflate(R.layout.layout_widget_selected_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the return fails with a ClassCastException.
   */
  @NonNull
  public static LayoutWidgetSelectedCheckBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first one missing is named in the exception.
    String missingId;
    missingId: {
      // If lySelectedCheck and tvQuestion are both absent, only lySelectedCheck is reported, since
      // it is checked first.
      missingId = "lySelectedCheck";
      LinearLayout lySelectedCheck = rootView.findViewById(R.id.lySelectedCheck);
      if (lySelectedCheck == null) {
        break missingId;
      }

      missingId = "tvQuestion";
      MTextView tvQuestion = rootView.findViewById(R.id.tvQuestion);
      if (tvQuestion == null) {
        break missingId;
      }

      return new LayoutWidgetSelectedCheckBinding((LinearLayout) rootView, lySelectedCheck,
          tvQuestion);
    }
    // Reached only via a break, with missingId set to the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
