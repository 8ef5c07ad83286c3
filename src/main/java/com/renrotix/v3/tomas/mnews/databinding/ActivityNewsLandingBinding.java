/*
 * Binds the activity_news_landing layout, whose RelativeLayout root holds a ProgressBar and an
 * MRecyclerView, into one object with final references. The one-argument inflate passes a null
 * parent and no attach, and the three-argument one inflates and optionally attaches. Both end in
 * bind, which checks the IDs.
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

public final class ActivityNewsLandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbarNewsLoading;

  @NonNull
  public final MRecyclerView rviNews;

  private ActivityNewsLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbarNewsLoading, @NonNull MRecyclerView rviNews) {
    this.rootView = rootView;
    this.pbarNewsLoading = pbarNewsLoading;
    this.rviNews = rviNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root are not turned into layout params; use the
   * three-argument overload when they matter.
   */
  @NonNull
  public static ActivityNewsLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsLandingBinding bind(@NonNull View rootView) {
    String missingName;
    // Lookups run in a fixed order and stop at the first null, so only one missing ID is reported
    // even when both are absent, and pbarNewsLoading is the one named in that case.
    missingId: {
      missingName = "pbarNewsLoading";
      ProgressBar pbarNewsLoading = rootView.findViewById(R.id.pbarNewsLoading);
      if (pbarNewsLoading == null) {
        break missingId;
      }

      missingName = "rviNews";
      MRecyclerView rviNews = rootView.findViewById(R.id.rviNews);
      if (rviNews == null) {
        break missingId;
      }

      // The cast assumes the bound view is the RelativeLayout root; any other view type raises
      // ClassCastException.
      return new ActivityNewsLandingBinding((RelativeLayout) rootView, pbarNewsLoading, rviNews);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
