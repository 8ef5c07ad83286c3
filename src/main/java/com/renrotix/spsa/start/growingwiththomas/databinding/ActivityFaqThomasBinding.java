/*
 * Binds the activity_faq_thomas layout, rooted in a RelativeLayout, to a nested RelativeLayout, an
 * MRecyclerView and an MTextView. Views reach bind either from an inflate overload or from a
 * caller that inflated them already. bind returns a binding only when all three ids resolve.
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

public final class ActivityFaqThomasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findViewById checks the root's own id too, so this field can be the root itself when the root
   * carries the activity_faq_thomas id.
   */
  @NonNull
  public final RelativeLayout activityFaqThomas;

  @NonNull
  public final MRecyclerView rviFaq;

  /**
   * Required like the other children: a layout without this id makes bind throw even if the list
   * lookup succeeded.
   */
  @NonNull
  public final MTextView tviEmpty;

  private ActivityFaqThomasBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityFaqThomas, @NonNull MRecyclerView rviFaq,
      @NonNull MTextView tviEmpty) {
    this.rootView = rootView;
    this.activityFaqThomas = activityFaqThomas;
    this.rviFaq = rviFaq;
    this.tviEmpty = tviEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqThomasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqThomasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root because attachToRoot is false. The optional addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_faq_thomas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqThomasBinding bind(@NonNull View rootView) {
    // Looks up each view in turn and reports the name of the first one missing.
    int id;
    String missingName;
    missingId: {
      // The message uses the field name, so a missing activity_faq_thomas is reported as
      // activityFaqThomas.
      id = R.id.activity_faq_thomas;
      missingName = "activityFaqThomas";
      RelativeLayout activityFaqThomas = rootView.findViewById(id);
      if (activityFaqThomas == null) {
        break missingId;
      }

      id = R.id.rviFaq;
      missingName = "rviFaq";
      MRecyclerView rviFaq = rootView.findViewById(id);
      if (rviFaq == null) {
        break missingId;
      }

      id = R.id.tviEmpty;
      missingName = "tviEmpty";
      MTextView tviEmpty = rootView.findViewById(id);
      if (tviEmpty == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three lookups succeed.
      return new ActivityFaqThomasBinding((RelativeLayout) rootView, activityFaqThomas, rviFaq,
          tviEmpty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
