/*
 * Wraps the activity_campus_escuela layout, whose scroll view root holds an image view and a
 * RecyclerView, in an object with one final field per child. inflate builds the tree and hands it
 * to bind. bind resolves both ids and throws rather than return an object with a null field.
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
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;

public final class ActivityCampusEscuelaBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MImageView appCompatImageView2;

  @NonNull
  public final MRecyclerView rvEscuela;

  private ActivityCampusEscuelaBinding(@NonNull MNestedScrollView rootView,
      @NonNull MImageView appCompatImageView2, @NonNull MRecyclerView rvEscuela) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.rvEscuela = rvEscuela;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampusEscuelaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampusEscuelaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null,
    // since addView is called on it below.
    View root = inflater.inflate(R.layout.activity_campus_escuela, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampusEscuelaBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id name.
    String id;
    // appCompatImageView2 is checked first, so if both views are absent the message names it and
    // rvEscuela is never looked up.
    missingId: {
      id = "appCompatImageView2";
      MImageView appCompatImageView2 = rootView.findViewById(R.id.appCompatImageView2);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = "rvEscuela";
      MRecyclerView rvEscuela = rootView.findViewById(R.id.rvEscuela);
      if (rvEscuela == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not an MNestedScrollView.
      return new ActivityCampusEscuelaBinding((MNestedScrollView) rootView, appCompatImageView2,
          rvEscuela);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
