/*
 * Holds typed references to five views of the activity_study_center_detail layout under a
 * RelativeLayout root. bind does the work: it looks each view up by resource id and stops with a
 * NullPointerException naming the first one it cannot find. Otherwise it builds a binding with
 * final fields. Both inflate overloads just create the tree and pass its root to bind.
 */
package com.renrotix.spsa.start.educationalagreements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.educationalagreements.R;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityStudyCenterDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by the id activity_study_center_detail. If the root itself carries that id,
   * findViewById returns the root, and this field equals rootView.
   */
  @NonNull
  public final RelativeLayout activityStudyCenterDetail;

  @NonNull
  public final MImageView iviStudyCenter;

  @NonNull
  public final LinearLayout llayContacts;

  @NonNull
  public final LinearLayout llayDiscount;

  @NonNull
  public final MTextView tviDesc;

  /**
   * Private constructor: bind is the only way to create an instance, which means every argument
   * was null-checked first.
   */
  private ActivityStudyCenterDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityStudyCenterDetail, @NonNull MImageView iviStudyCenter,
      @NonNull LinearLayout llayContacts, @NonNull LinearLayout llayDiscount,
      @NonNull MTextView tviDesc) {
    this.rootView = rootView;
    this.activityStudyCenterDetail = activityStudyCenterDetail;
    this.iviStudyCenter = iviStudyCenter;
    this.llayContacts = llayContacts;
    this.llayDiscount = llayDiscount;
    this.tviDesc = tviDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyCenterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyCenterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_study_center_detail, parent, false);
    if (attachToParent) {
      // When attaching, parent must be non-null, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyCenterDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.activity_study_center_detail;
      // The error message uses activityStudyCenterDetail, not the resource name
      // activity_study_center_detail, so search the layout for the latter when this lookup fails.
      missingId = "activityStudyCenterDetail";
      RelativeLayout activityStudyCenterDetail = rootView.findViewById(id);
      if (activityStudyCenterDetail == null) {
        break missingId;
      }

      id = R.id.iviStudyCenter;
      missingId = "iviStudyCenter";
      MImageView iviStudyCenter = rootView.findViewById(id);
      if (iviStudyCenter == null) {
        break missingId;
      }

      id = R.id.llayContacts;
      missingId = "llayContacts";
      LinearLayout llayContacts = rootView.findViewById(id);
      if (llayContacts == null) {
        break missingId;
      }

      id = R.id.llayDiscount;
      missingId = "llayDiscount";
      LinearLayout llayDiscount = rootView.findViewById(id);
      if (llayDiscount == null) {
        break missingId;
      }

      id = R.id.tviDesc;
      missingId = "tviDesc";
      MTextView tviDesc = rootView.findViewById(id);
      if (tviDesc == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed.
      return new ActivityStudyCenterDetailBinding((RelativeLayout) rootView,
          activityStudyCenterDetail, iviStudyCenter, llayContacts, llayDiscount, tviDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
