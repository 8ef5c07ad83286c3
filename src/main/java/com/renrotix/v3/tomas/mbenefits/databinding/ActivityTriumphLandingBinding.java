/*
 * Binds the activity_triumph_landing layout, an MRecyclerView plus a toolbar view, to typed final
 * fields. bind finds the recycler view, then finds the toolbar view and delegates to
 * LayoutToolbarBinding.bind. The toolbar's own required children are therefore checked as well
 * before the instance is built and getRoot can return the scroll-view root.
 */
package com.renrotix.v3.tomas.mbenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.tomas.mbenefits.R;

public final class ActivityTriumphLandingBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MRecyclerView rviBonuses;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityTriumphLandingBinding(@NonNull MNestedScrollView rootView,
      @NonNull MRecyclerView rviBonuses, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rviBonuses = rviBonuses;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTriumphLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTriumphLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_triumph_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTriumphLandingBinding bind(@NonNull View rootView) {
    // Holds the ID name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "rviBonuses";
      MRecyclerView rviBonuses = rootView.findViewById(R.id.rviBonuses);
      if (rviBonuses == null) {
        break missingId;
      }

      missingId = "toolbar";
      // The toolbar is found as a plain View and wrapped by LayoutToolbarBinding below, so the
      // toolbar field exposes that binding, not the view itself.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // If the toolbar lacks iviToolbarBack or tviToolbarTitle, this call throws with that child's
      // ID; if it is not an MToolbar, it throws a ClassCastException. Neither failure passes
      // through the missingId block here.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActivityTriumphLandingBinding((MNestedScrollView) rootView, rviBonuses,
          binding_toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
