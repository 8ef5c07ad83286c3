/*
 * Wraps the activity_evaluation_day layout, whose root is an MConstraintLayout, in an object with
 * two typed child fields. The inflate methods build the layout and pass its root to bind. bind
 * resolves the children by id and builds the binding only when both exist.
 */
package com.renrotix.spsa.start.growingwiththomas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.growingwiththomas.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;

public final class ActivityEvaluationDayBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  /**
   * Typed as the framework ImageView, so any ImageView subclass carrying this id binds here.
   */
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final MRecyclerView rv;

  private ActivityEvaluationDayBinding(@NonNull MConstraintLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull MRecyclerView rv) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.rv = rv;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, reaches bind. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_evaluation_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationDayBinding bind(@NonNull View rootView) {
    // Looks up each view in turn and reports the name of the first one missing.
    int id;
    String missingName;
    missingId: {
      // ivPhoto is looked up first, so if both children are missing, the exception names ivPhoto.
      id = R.id.ivPhoto;
      missingName = "ivPhoto";
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rv;
      missingName = "rv";
      MRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // Casting to MConstraintLayout throws ClassCastException for any other root type, even when
      // both ids resolve.
      return new ActivityEvaluationDayBinding((MConstraintLayout) rootView, ivPhoto, rv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
