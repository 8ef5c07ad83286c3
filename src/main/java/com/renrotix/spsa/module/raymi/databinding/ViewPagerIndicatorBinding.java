/*
 * Wraps the view_pager_indicator layout, which is a single MImageView with no child views. inflate
 * builds it and passes it to bind, which only checks and casts the root, so getRoot is the whole
 * binding.
 */
package com.renrotix.spsa.module.raymi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.raymi.R;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;

public final class ViewPagerIndicatorBinding implements ViewBinding {
  @NonNull
  private final MImageView rootView;

  private ViewPagerIndicatorBinding(@NonNull MImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pager_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerIndicatorBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on the root itself. A null root throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an MImageView.
    return new ViewPagerIndicatorBinding((MImageView) rootView);
  }
}
