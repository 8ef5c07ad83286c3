/*
 * Holds typed references to the eight required children of the activity_stages layout, whose root
 * is an MNestedScrollView. Each inflate overload inflates R.layout.activity_stages and passes the
 * root to bind. bind looks up the views in field order and builds an instance only when all are
 * found. Otherwise it throws with the name of the first missing ID, so a constructed binding never
 * has a null field.
 */
package com.renrotix.spsa.module.olimpiadas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.olimpiadas.R;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityStagesBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MImageView MImageView6;

  @NonNull
  public final MTextView MTextView9;

  /**
   * A ConstraintLayout Guideline is invisible and only positions other views, but bind still
   * requires it to be present in the layout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MImageView ivPoint;

  @NonNull
  public final MImageView ivRules;

  /**
   * Typed as RelativeLayout, so it is a container, not a ProgressBar.
   */
  @NonNull
  public final RelativeLayout pbStages;

  /**
   * The field name follows the layout ID as spelled there. Renaming either side alone breaks the
   * R.id lookup or callers.
   */
  @NonNull
  public final MRecyclerView rvStares;

  @NonNull
  public final MTextView tvPoints;

  private ActivityStagesBinding(@NonNull MNestedScrollView rootView,
      @NonNull MImageView MImageView6, @NonNull MTextView MTextView9, @NonNull Guideline guideline,
      @NonNull MImageView ivPoint, @NonNull MImageView ivRules, @NonNull RelativeLayout pbStages,
      @NonNull MRecyclerView rvStares, @NonNull MTextView tvPoints) {
    this.rootView = rootView;
    this.MImageView6 = MImageView6;
    this.MTextView9 = MTextView9;
    this.guideline = guideline;
    this.ivPoint = ivPoint;
    this.ivRules = ivRules;
    this.pbStages = pbStages;
    this.rvStares = rvStares;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root. The parent, if any, only shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_stages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true, the root is already in the parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityStagesBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its ID name.
    int id;
    // id is set before each findViewById, so a break out of this block leaves the ID of the
    // missing view for the message.
    missingId: {
      id = R.id.MImageView6;
      MImageView MImageView6 = rootView.findViewById(id);
      if (MImageView6 == null) {
        break missingId;
      }

      id = R.id.MTextView9;
      MTextView MTextView9 = rootView.findViewById(id);
      if (MTextView9 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivPoint;
      MImageView ivPoint = rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.ivRules;
      MImageView ivRules = rootView.findViewById(id);
      if (ivRules == null) {
        break missingId;
      }

      id = R.id.pbStages;
      RelativeLayout pbStages = rootView.findViewById(id);
      if (pbStages == null) {
        break missingId;
      }

      // Example: if all views up to pbStages are present but rvStares is not, id holds
      // R.id.rvStares here and the message ends with rvStares.
      id = R.id.rvStares;
      MRecyclerView rvStares = rootView.findViewById(id);
      if (rvStares == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      MTextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      // The arguments must match the constructor's order. Views sharing a type, such as ivPoint
      // and ivRules, would still compile if swapped.
      return new ActivityStagesBinding((MNestedScrollView) rootView, MImageView6, MTextView9,
          guideline, ivPoint, ivRules, pbStages, rvStares, tvPoints);
    }
    // The ID's resource name, not its number, is appended to the exception message.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
