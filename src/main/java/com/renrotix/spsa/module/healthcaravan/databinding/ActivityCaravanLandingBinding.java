/*
 * Holds typed references to the three required children of the activity_caravan_landing layout, an
 * image view, a RelativeLayout and a recycler view, under its nested scroll view root. The inflate
 * overloads build the hierarchy and delegate to bind, which looks up the children in a fixed order
 * and constructs the object only when none is missing.
 */
package com.renrotix.spsa.module.healthcaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.healthcaravan.R;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;

public final class ActivityCaravanLandingBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MImageView ivHeader;

  @NonNull
  public final RelativeLayout pb;

  @NonNull
  public final MRecyclerView rvCaravan;

  private ActivityCaravanLandingBinding(@NonNull MNestedScrollView rootView,
      @NonNull MImageView ivHeader, @NonNull RelativeLayout pb,
      @NonNull MRecyclerView rvCaravan) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.pb = pb;
    this.rvCaravan = rvCaravan;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaravanLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaravanLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_caravan_landing, parent, false);
    // attachToParent true requires a non-null parent, or this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaravanLandingBinding bind(@NonNull View rootView) {
    // Records the name of the first required view that is missing.
    String missingId;
    // Checks run ivHeader, pb, rvCaravan; if pb and rvCaravan are both absent, the exception
    // message ends with pb, since the block is left at the first failure.
    missingId: {
      missingId = "ivHeader";
      MImageView ivHeader = rootView.findViewById(R.id.ivHeader);
      if (ivHeader == null) {
        break missingId;
      }

      missingId = "pb";
      RelativeLayout pb = rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      missingId = "rvCaravan";
      MRecyclerView rvCaravan = rootView.findViewById(R.id.rvCaravan);
      if (rvCaravan == null) {
        break missingId;
      }

      // The cast to MNestedScrollView throws ClassCastException for any other root type.
      return new ActivityCaravanLandingBinding((MNestedScrollView) rootView, ivHeader, pb, rvCaravan);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
