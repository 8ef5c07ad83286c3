/*
 * Holds the views of activity_spsa_kids_club_landing: a header image with its ProgressBar, a list
 * of ages, a description text, and pb, an MLayoutProgressBar from the core UI components package.
 * Callers get an instance only through inflate or bind. bind resolves all five IDs under the root
 * before the private constructor stores them, and getRoot returns the MNestedScrollView at the
 * top.
 */
package com.renrotix.spsa.module.mkidsclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.mkidsclub.R;
import com.renrotix.v3.mcoreui.components.MLayoutProgressBar;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivitySpsaKidsClubLandingBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MImageView ivHeader;

  @NonNull
  public final MLayoutProgressBar pb;

  @NonNull
  public final ProgressBar pbHeader;

  @NonNull
  public final MRecyclerView rvAges;

  @NonNull
  public final MTextView tvDescription;

  private ActivitySpsaKidsClubLandingBinding(@NonNull MNestedScrollView rootView,
      @NonNull MImageView ivHeader, @NonNull MLayoutProgressBar pb, @NonNull ProgressBar pbHeader,
      @NonNull MRecyclerView rvAges, @NonNull MTextView tvDescription) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.pb = pb;
    this.pbHeader = pbHeader;
    this.rvAges = rvAges;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpsaKidsClubLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; adding it to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpsaKidsClubLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean passed to LayoutInflater is fixed at false; when attachToParent is true the root
    // is added through addView instead, so parent cannot be null then.
    View root = inflater.inflate(R.layout.activity_spsa_kids_club_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpsaKidsClubLandingBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, used in the error if it is missing.
    String id;
    // Search order is ivHeader, pb, pbHeader, rvAges, tvDescription; a missing pbHeader, for
    // instance, stops the search there and produces "Missing required view with ID: pbHeader".
    missingId: {
      id = "ivHeader";
      MImageView ivHeader = rootView.findViewById(R.id.ivHeader);
      if (ivHeader == null) {
        break missingId;
      }

      id = "pb";
      MLayoutProgressBar pb = rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      id = "pbHeader";
      ProgressBar pbHeader = rootView.findViewById(R.id.pbHeader);
      if (pbHeader == null) {
        break missingId;
      }

      id = "rvAges";
      MRecyclerView rvAges = rootView.findViewById(R.id.rvAges);
      if (rvAges == null) {
        break missingId;
      }

      id = "tvDescription";
      MTextView tvDescription = rootView.findViewById(R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      // A ClassCastException here means the layout's top element is not an MNestedScrollView,
      // which is distinct from the missing-ID error below.
      return new ActivitySpsaKidsClubLandingBinding((MNestedScrollView) rootView, ivHeader, pb,
          pbHeader, rvAges, tvDescription);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
