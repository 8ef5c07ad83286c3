/*
 * Wraps an indicator layout whose root is the MImageView itself, so the binding holds no child
 * views. inflate builds the view and passes it to bind, which only checks for null and casts.
 */
package com.renrotix.spsa.module.campus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.campus.R;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;

public final class ViewPagerSpsaIndicatorBinding implements ViewBinding {
  @NonNull
  private final MImageView rootView;

  private ViewPagerSpsaIndicatorBinding(@NonNull MImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerSpsaIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerSpsaIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the image view itself is returned. A true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_pager_spsa_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerSpsaIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ViewPagerSpsaIndicatorBinding((MImageView) rootView);
  }
}
