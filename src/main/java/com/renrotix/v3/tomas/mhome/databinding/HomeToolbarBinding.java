/*
 * Holds typed references to the home_toolbar layout: an MToolbar root with an ImageView and an
 * MTextView. It is created either through inflate, which defers to bind, or directly through bind
 * on an existing toolbar view. ActivityHomeBinding.bind does the latter with the view it finds
 * under R.id.tbarHome.
 */
package com.renrotix.v3.tomas.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.mcoreui.ui.widget.MToolbar;
import com.renrotix.v3.tomas.mhome.R;

/**
 * A view binding for the layout resource {@code home_toolbar.xml}.
 */
public final class HomeToolbarBinding implements ViewBinding {
  @NonNull
  private final MToolbar rootView;

  @NonNull
  public final ImageView iviToolbarSettings;

  @NonNull
  public final MTextView tviToolbarTitle;

  private HomeToolbarBinding(@NonNull MToolbar rootView, @NonNull ImageView iviToolbarSettings,
      @NonNull MTextView tviToolbarTitle) {
    this.rootView = rootView;
    this.iviToolbarSettings = iviToolbarSettings;
    this.tviToolbarTitle = tviToolbarTitle;
  }

  @Override
  @NonNull
  public MToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The method attaches the root itself below, so bind
    // always sees the toolbar root.
    View root = inflater.inflate(R.layout.home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from ActivityHomeBinding.bind, any exception thrown here propagates through that
   * method unchanged.
   */
  @NonNull
  public static HomeToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID name.
    int id;
    missingId: {
      // The settings image is checked before the title, so a toolbar missing both reports
      // iviToolbarSettings.
      id = R.id.iviToolbarSettings;
      ImageView iviToolbarSettings = rootView.findViewById(id);
      if (iviToolbarSettings == null) {
        break missingId;
      }

      id = R.id.tviToolbarTitle;
      MTextView tviToolbarTitle = rootView.findViewById(id);
      if (tviToolbarTitle == null) {
        break missingId;
      }

      // rootView must be an MToolbar. For the home layout this means the view with ID tbarHome
      // must have that type.
      return new HomeToolbarBinding((MToolbar) rootView, iviToolbarSettings, tviToolbarTitle);
    }
    // Example: a missing title yields "Missing required view with ID: tviToolbarTitle".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
