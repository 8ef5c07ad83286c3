/*
 * Holds typed references to the activity_home layout, with a RelativeLayout root. Four fields are
 * direct views, and tbarHome is a nested HomeToolbarBinding built from the view with that ID.
 * inflate builds the tree and calls bind. bind checks each child in turn, delegating the toolbar
 * subtree to HomeToolbarBinding.bind, so an instance exists only if every view, including the
 * toolbar's children, was found.
 */
package com.renrotix.v3.tomas.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.dashboard.MBottomNavigation;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mhome.R;

/**
 * A view binding for the layout resource {@code activity_home.xml}.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MBottomNavigation bnavHome;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout rlayProfileSettings;

  /**
   * A binding rather than a view; its getRoot gives the toolbar view itself.
   */
  @NonNull
  public final HomeToolbarBinding tbarHome;

  @NonNull
  public final MTextView tviSettingsLogOut;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull MBottomNavigation bnavHome, @NonNull FrameLayout container,
      @NonNull RelativeLayout rlayProfileSettings, @NonNull HomeToolbarBinding tbarHome,
      @NonNull MTextView tviSettingsLogOut) {
    this.rootView = rootView;
    this.bnavHome = bnavHome;
    this.container = container;
    this.rlayProfileSettings = rlayProfileSettings;
    this.tbarHome = tbarHome;
    this.tviSettingsLogOut = tviSettingsLogOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment is done below, so bind receives the
    // activity root and not the parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID name.
    int id;
    missingId: {
      id = R.id.bnavHome;
      MBottomNavigation bnavHome = rootView.findViewById(id);
      if (bnavHome == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rlayProfileSettings;
      RelativeLayout rlayProfileSettings = rootView.findViewById(id);
      if (rlayProfileSettings == null) {
        break missingId;
      }

      id = R.id.tbarHome;
      // Fetched as a plain View because its only use is as the root handed to
      // HomeToolbarBinding.bind.
      View tbarHome = rootView.findViewById(id);
      if (tbarHome == null) {
        break missingId;
      }
      // The nested bind casts this view to MToolbar and checks its own children. If one is
      // missing, it throws with that child's ID before tviSettingsLogOut is ever looked up.
      HomeToolbarBinding binding_tbarHome = HomeToolbarBinding.bind(tbarHome);

      id = R.id.tviSettingsLogOut;
      MTextView tviSettingsLogOut = rootView.findViewById(id);
      if (tviSettingsLogOut == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new ActivityHomeBinding((RelativeLayout) rootView, bnavHome, container,
          rlayProfileSettings, binding_tbarHome, tviSettingsLogOut);
    }
    // Only failures of this method's own lookups reach here. A missing bnavHome, for example,
    // produces "Missing required view with ID: bnavHome".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
