/*
 * Holds direct references to the views of the activity_my_benefits_landing layout so they need no
 * repeated lookups. Both inflate overloads inflate the layout and pass its root to bind, which
 * finds each required child by id and creates the holder only when all five exist. Every reference
 * is final and set at construction, and getRoot returns the scroll view at the top of the layout.
 */
package com.renrotix.spsa.module.mmybenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.mmybenefits.R;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityMyBenefitsLandingBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MImageView MImageView;

  @NonNull
  public final MTextView MTextView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final MRecyclerView rv;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityMyBenefitsLandingBinding(@NonNull MNestedScrollView rootView,
      @NonNull MImageView MImageView, @NonNull MTextView MTextView, @NonNull Guideline guideline,
      @NonNull ProgressBar pb, @NonNull MRecyclerView rv) {
    this.rootView = rootView;
    this.MImageView = MImageView;
    this.MTextView = MTextView;
    this.guideline = guideline;
    this.pb = pb;
    this.rv = rv;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBenefitsLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBenefitsLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater take layout params from it without
    // attaching it. addView then attaches only on request, so root is always this layout's own top
    // view.
    View root = inflater.inflate(R.layout.activity_my_benefits_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBenefitsLandingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when one returns null and breaks out, id still names that
    // view. The first missing one in this order is the one reported.
    missingId: {
      id = R.id.MImageView;
      MImageView MImageView = rootView.findViewById(id);
      if (MImageView == null) {
        break missingId;
      }

      id = R.id.MTextView;
      MTextView MTextView = rootView.findViewById(id);
      if (MTextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rv;
      MRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new ActivityMyBenefitsLandingBinding((MNestedScrollView) rootView, MImageView,
          MTextView, guideline, pb, rv);
    }
    // Maps the numeric id back to its entry name, e.g. pb, for the exception message.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
