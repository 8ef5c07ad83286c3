/*
 * Binds the activity_balotary_section layout, rooted in a RelativeLayout, to three child fields.
 * inflate builds the view tree, and bind resolves the children by id in a fixed order, throwing on
 * the first one absent. The resulting object only hands the found views back to callers through
 * its fields and getRoot.
 */
package com.renrotix.spsa.start.growingwiththomas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.growingwiththomas.R;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityBalotarySectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id activity_eagreements_gallery. Because findViewById checks the root's own id
   * as well, this can be the root view itself when the root carries that id.
   */
  @NonNull
  public final RelativeLayout activityEagreementsGallery;

  @NonNull
  public final MRecyclerView rv;

  @NonNull
  public final MTextView tvDescription;

  private ActivityBalotarySectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityEagreementsGallery, @NonNull MRecyclerView rv,
      @NonNull MTextView tvDescription) {
    this.rootView = rootView;
    this.activityEagreementsGallery = activityEagreementsGallery;
    this.rv = rv;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalotarySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalotarySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the RelativeLayout root itself. Attaching, when
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_balotary_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalotarySectionBinding bind(@NonNull View rootView) {
    // Looks up each view in turn and reports the name of the first one missing.
    int id;
    String missingName;
    missingId: {
      // The reported name is the field name, not the resource name: a missing
      // activity_eagreements_gallery produces a message ending in activityEagreementsGallery.
      id = R.id.activity_eagreements_gallery;
      missingName = "activityEagreementsGallery";
      RelativeLayout activityEagreementsGallery = rootView.findViewById(id);
      if (activityEagreementsGallery == null) {
        break missingId;
      }

      id = R.id.rv;
      missingName = "rv";
      MRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      missingName = "tvDescription";
      MTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout and runs only after all three lookups succeed.
      return new ActivityBalotarySectionBinding((RelativeLayout) rootView,
          activityEagreementsGallery, rv, tvDescription);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
