/*
 * Holds references to the six child views of the activity_faq_thomas_details layout under its
 * RelativeLayout root: a nested RelativeLayout, a LinearLayout, two MTextView views and two plain
 * View fields. bind, reached from either inflate overload or called directly, looks the six ids up
 * in declaration order. It throws at the first one absent, so a partly bound object is never
 * returned.
 */
package com.renrotix.spsa.start.growingwiththomas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.growingwiththomas.R;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityFaqThomasDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findViewById also checks the root, so this can be the root itself when the root carries the
   * activity_faq_thomas_details id.
   */
  @NonNull
  public final RelativeLayout activityFaqThomasDetails;

  @NonNull
  public final LinearLayout llayHeader;

  @NonNull
  public final MTextView tvContent;

  @NonNull
  public final MTextView tviQuestion;

  /**
   * Typed as plain View, so the lookup accepts any view with this id. It can fail only on absence,
   * never on type.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewLine;

  /**
   * Private, so only bind builds instances, and only after all six lookups returned non-null
   * views.
   */
  private ActivityFaqThomasDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityFaqThomasDetails, @NonNull LinearLayout llayHeader,
      @NonNull MTextView tvContent, @NonNull MTextView tviQuestion, @NonNull View viewLeft,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.activityFaqThomasDetails = activityFaqThomasDetails;
    this.llayHeader = llayHeader;
    this.tvContent = tvContent;
    this.tviQuestion = tviQuestion;
    this.viewLeft = viewLeft;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqThomasDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqThomasDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout root is returned. Attaching happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_faq_thomas_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqThomasDetailsBinding bind(@NonNull View rootView) {
    // Looks up each view in turn and reports the name of the first one missing.
    int id;
    String missingName;
    missingId: {
      // A missing activity_faq_thomas_details is reported under the field name
      // activityFaqThomasDetails.
      id = R.id.activity_faq_thomas_details;
      missingName = "activityFaqThomasDetails";
      RelativeLayout activityFaqThomasDetails = rootView.findViewById(id);
      if (activityFaqThomasDetails == null) {
        break missingId;
      }

      id = R.id.llayHeader;
      missingName = "llayHeader";
      LinearLayout llayHeader = rootView.findViewById(id);
      if (llayHeader == null) {
        break missingId;
      }

      id = R.id.tvContent;
      missingName = "tvContent";
      // The two MTextView lookups fail with ClassCastException, not the missing-view message, when
      // the id exists on a view of another type.
      MTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tviQuestion;
      missingName = "tviQuestion";
      MTextView tviQuestion = rootView.findViewById(id);
      if (tviQuestion == null) {
        break missingId;
      }

      // viewLeft and viewLine come last, so a missing viewLine is reported only after the five
      // earlier ids were all found.
      id = R.id.viewLeft;
      missingName = "viewLeft";
      View viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewLine;
      missingName = "viewLine";
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout and is reached only once every lookup has
      // succeeded.
      return new ActivityFaqThomasDetailsBinding((RelativeLayout) rootView,
          activityFaqThomasDetails, llayHeader, tvContent, tviQuestion, viewLeft, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
