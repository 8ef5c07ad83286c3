/*
 * Wraps the activity_other_benefits_landing layout, rooted in an MNestedScrollView, and exposes pb
 * as a RelativeLayout and rvOtherBenefits as a recycler view. Both inflate overloads return bind's
 * result. bind either finds both ids under the root or throws, naming the one that is absent.
 */
package com.renrotix.spsa.start.otherbenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.otherbenefits.R;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;

public final class ActivityOtherBenefitsLandingBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  /**
   * Typed as RelativeLayout, so the view with this id in the layout has to be a RelativeLayout or
   * a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RelativeLayout pb;

  @NonNull
  public final MRecyclerView rvOtherBenefits;

  private ActivityOtherBenefitsLandingBinding(@NonNull MNestedScrollView rootView,
      @NonNull RelativeLayout pb, @NonNull MRecyclerView rvOtherBenefits) {
    this.rootView = rootView;
    this.pb = pb;
    this.rvOtherBenefits = rvOtherBenefits;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherBenefitsLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherBenefitsLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_other_benefits_landing, parent, false);
    // Calling addView on a null parent throws, so attachToParent may be true only when a parent is
    // given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherBenefitsLandingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.pb;
      RelativeLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvOtherBenefits;
      MRecyclerView rvOtherBenefits = rootView.findViewById(id);
      if (rvOtherBenefits == null) {
        break missingId;
      }

      // A root of any type other than MNestedScrollView throws ClassCastException at this cast.
      return new ActivityOtherBenefitsLandingBinding((MNestedScrollView) rootView, pb,
          rvOtherBenefits);
    }
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
