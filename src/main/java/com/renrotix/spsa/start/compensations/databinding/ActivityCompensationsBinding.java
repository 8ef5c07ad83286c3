/*
 * Binds the activity_compensations layout. The inflate overloads build the view tree and pass its
 * root to bind, which resolves four views by id and returns them, together with the RelativeLayout
 * root, in one instance with final fields. Callers then read the public fields instead of calling
 * findViewById themselves. Binding fails fast with a NullPointerException on the first absent
 * view.
 */
package com.renrotix.spsa.start.compensations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.compensations.R;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityCompensationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityCompensations;

  @NonNull
  public final ProgressBar pbarCompensantions;

  @NonNull
  public final MRecyclerView rviCompensation;

  @NonNull
  public final MTextView tviEmpty;

  private ActivityCompensationsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityCompensations, @NonNull ProgressBar pbarCompensantions,
      @NonNull MRecyclerView rviCompensation, @NonNull MTextView tviEmpty) {
    this.rootView = rootView;
    this.activityCompensations = activityCompensations;
    this.pbarCompensantions = pbarCompensantions;
    this.rviCompensation = rviCompensation;
    this.tviEmpty = tviEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompensationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompensationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, this call returns the layout's own root, which bind requires;
    // attaching is done by hand afterward.
    View root = inflater.inflate(R.layout.activity_compensations, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompensationsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      // The resource id is activity_compensations, but the error message uses the name
      // activityCompensations. findViewById also checks the view it is called on, so if the root
      // carries this id, this field is the same object as rootView.
      id = R.id.activity_compensations;
      missingId = "activityCompensations";
      RelativeLayout activityCompensations = rootView.findViewById(id);
      if (activityCompensations == null) {
        break missingId;
      }

      id = R.id.pbarCompensantions;
      missingId = "pbarCompensantions";
      ProgressBar pbarCompensantions = rootView.findViewById(id);
      if (pbarCompensantions == null) {
        break missingId;
      }

      id = R.id.rviCompensation;
      missingId = "rviCompensation";
      MRecyclerView rviCompensation = rootView.findViewById(id);
      if (rviCompensation == null) {
        break missingId;
      }

      id = R.id.tviEmpty;
      missingId = "tviEmpty";
      MTextView tviEmpty = rootView.findViewById(id);
      if (tviEmpty == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ActivityCompensationsBinding((RelativeLayout) rootView, activityCompensations,
          pbarCompensantions, rviCompensation, tviEmpty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
