/*
 * Binds the layout_toolbar layout, an MToolbar holding an ImageView and an MTextView, to typed
 * final fields. inflate ends in bind, and ActivityTriumphLandingBinding also calls bind directly
 * on its toolbar view. bind requires both child IDs and throws a NullPointerException naming the
 * first one missing.
 */
package com.renrotix.v3.tomas.mbenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.mcoreui.ui.widget.MToolbar;
import com.renrotix.v3.tomas.mbenefits.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final MToolbar rootView;

  @NonNull
  public final ImageView iviToolbarBack;

  @NonNull
  public final MTextView tviToolbarTitle;

  private LayoutToolbarBinding(@NonNull MToolbar rootView, @NonNull ImageView iviToolbarBack,
      @NonNull MTextView tviToolbarTitle) {
    this.rootView = rootView;
    this.iviToolbarBack = iviToolbarBack;
    this.tviToolbarTitle = tviToolbarTitle;
  }

  @Override
  @NonNull
  public MToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent with a null parent fails
    // at parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Holds the ID name of the first required view that is missing.
    String missingId;
    // iviToolbarBack is checked first, so with both children absent the message names
    // iviToolbarBack.
    missingId: {
      missingId = "iviToolbarBack";
      ImageView iviToolbarBack = rootView.findViewById(R.id.iviToolbarBack);
      if (iviToolbarBack == null) {
        break missingId;
      }

      missingId = "tviToolbarTitle";
      MTextView tviToolbarTitle = rootView.findViewById(R.id.tviToolbarTitle);
      if (tviToolbarTitle == null) {
        break missingId;
      }

      // The cast makes a root that is not an MToolbar fail with a ClassCastException, including
      // when this is reached from ActivityTriumphLandingBinding.
      return new LayoutToolbarBinding((MToolbar) rootView, iviToolbarBack, tviToolbarTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
