/*
 * Binds the activity_netviv_poll layout, whose root is an MConstraintLayout, to four named child
 * views. These are a horizontal scroll view, a linear layout, a LayoutProgressBar and an
 * SPSANoSwipeViewPager. inflate builds the view tree and hands its root to bind, which looks up
 * the four IDs in turn and builds the binding only if none is missing. Callers then reach the
 * views through the public final fields and the root through getRoot.
 */
package com.renrotix.spsa.module.campus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.campus.R;
import com.renrotix.spsa.module.campus.ui.util.SPSANoSwipeViewPager;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.tomas.mcommons.util.LayoutProgressBar;

public final class ActivityNetvivPollBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout llStartIndicator;

  @NonNull
  public final LayoutProgressBar pb;

  @NonNull
  public final SPSANoSwipeViewPager vpPoll;

  private ActivityNetvivPollBinding(@NonNull MConstraintLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull LinearLayout llStartIndicator, @NonNull LayoutProgressBar pb,
      @NonNull SPSANoSwipeViewPager vpPoll) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.llStartIndicator = llStartIndicator;
    this.pb = pb;
    this.vpPoll = vpPoll;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetvivPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetvivPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the view handed to bind is always the
    // layout's own root, not the parent. Attaching, if requested, follows as a separate addView.
    View root = inflater.inflate(R.layout.activity_netviv_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetvivPollBinding bind(@NonNull View rootView) {
    String id;
    // A break from this block skips the return, and control falls to the throw with id naming the
    // lookup that failed.
    missingId: {
      id = "horizontalScrollView";
      HorizontalScrollView horizontalScrollView =
          (HorizontalScrollView) rootView.findViewById(R.id.horizontalScrollView);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = "llStartIndicator";
      LinearLayout llStartIndicator = (LinearLayout) rootView.findViewById(R.id.llStartIndicator);
      if (llStartIndicator == null) {
        break missingId;
      }

      id = "pb";
      LayoutProgressBar pb = (LayoutProgressBar) rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      id = "vpPoll";
      // vpPoll must be an SPSANoSwipeViewPager. A view of another type under this ID makes the
      // cast throw ClassCastException.
      SPSANoSwipeViewPager vpPoll = (SPSANoSwipeViewPager) rootView.findViewById(R.id.vpPoll);
      if (vpPoll == null) {
        break missingId;
      }

      // The root here must be an MConstraintLayout, unlike the scroll-view roots of the other
      // screens.
      return new ActivityNetvivPollBinding((MConstraintLayout) rootView, horizontalScrollView,
          llStartIndicator, pb, vpPoll);
    }
    // Example: with horizontalScrollView and llStartIndicator present but no pb, the message is
    // "Missing required view with ID: pb", and vpPoll is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
