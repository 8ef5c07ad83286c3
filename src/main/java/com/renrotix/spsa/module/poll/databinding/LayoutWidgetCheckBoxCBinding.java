/*
 * Binds the layout_widget_check_box_c layout, whose root is a LinearLayout, to three typed fields:
 * an image view, an inner linear layout and a text view. inflate builds the view tree and passes
 * its root to bind, which finds each child and builds the instance. A missing ID results in a
 * NullPointerException naming it.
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
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class LayoutWidgetCheckBoxCBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MImageView ivSelected;

  @NonNull
  public final LinearLayout lyWidgetCheck;

  @NonNull
  public final MTextView tvSelected;

  /**
   * Reached only from bind, after every view has been found, so each field is non-null.
   */
  private LayoutWidgetCheckBoxCBinding(@NonNull LinearLayout rootView,
      @NonNull MImageView ivSelected, @NonNull LinearLayout lyWidgetCheck,
      @NonNull MTextView tvSelected) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.lyWidgetCheck = lyWidgetCheck;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetCheckBoxCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetCheckBoxCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_widget_check_box_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetCheckBoxCBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first one missing is named in the exception.
    String missingId;
    missingId: {
      // Lookup order is ivSelected, lyWidgetCheck, then tvSelected. If the first two are both
      // missing, the exception names ivSelected.
      missingId = "ivSelected";
      MImageView ivSelected = rootView.findViewById(R.id.ivSelected);
      if (ivSelected == null) {
        break missingId;
      }

      missingId = "lyWidgetCheck";
      LinearLayout lyWidgetCheck = rootView.findViewById(R.id.lyWidgetCheck);
      if (lyWidgetCheck == null) {
        break missingId;
      }

      missingId = "tvSelected";
      MTextView tvSelected = rootView.findViewById(R.id.tvSelected);
      if (tvSelected == null) {
        break missingId;
      }

      return new LayoutWidgetCheckBoxCBinding((LinearLayout) rootView, ivSelected, lyWidgetCheck,
          tvSelected);
    }
    // missingId names the view whose lookup caused the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
