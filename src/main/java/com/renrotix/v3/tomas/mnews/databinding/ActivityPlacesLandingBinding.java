/*
 * Wraps the activity_places_landing layout: a RelativeLayout root with a ProgressBar and an
 * MRecyclerView, found once in bind and kept in final fields. Both inflate overloads end in bind,
 * so a layout lacking either ID fails at creation with a NullPointerException rather than later,
 * on first use.
 */
package com.renrotix.v3.tomas.mnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.tomas.mnews.R;

public final class ActivityPlacesLandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbarPlacesLoading;

  @NonNull
  public final MRecyclerView rviPlaces;

  private ActivityPlacesLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbarPlacesLoading, @NonNull MRecyclerView rviPlaces) {
    this.rootView = rootView;
    this.pbarPlacesLoading = pbarPlacesLoading;
    this.rviPlaces = rviPlaces;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlacesLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlacesLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root; the root is added
    // to parent afterwards only when asked.
    View root = inflater.inflate(R.layout.activity_places_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlacesLandingBinding bind(@NonNull View rootView) {
    String missingName;
    // pbarPlacesLoading is checked before rviPlaces; with pbarPlacesLoading found and rviPlaces
    // absent, the exception message ends in rviPlaces.
    missingId: {
      missingName = "pbarPlacesLoading";
      ProgressBar pbarPlacesLoading = rootView.findViewById(R.id.pbarPlacesLoading);
      if (pbarPlacesLoading == null) {
        break missingId;
      }

      missingName = "rviPlaces";
      MRecyclerView rviPlaces = rootView.findViewById(R.id.rviPlaces);
      if (rviPlaces == null) {
        break missingId;
      }

      // Reached only after both lookups have returned non-null views.
      return new ActivityPlacesLandingBinding((RelativeLayout) rootView, pbarPlacesLoading,
          rviPlaces);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
