/*
 * Holds typed references to the six views of the benefit-detail screen, whose root is a
 * RelativeLayout, so an activity can fill in the title, subtitle and phone text and switch the
 * progress bar against the scroll container. The inflate overloads create the tree from the layout
 * resource and pass it to bind. bind performs every lookup once and returns an instance only when
 * all of them succeed.
 */
package com.renrotix.spsa.start.benefitsspsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.benefitsspsa.R;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityBenefitDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llayInfo;

  @NonNull
  public final ProgressBar pbarBenefitDetail;

  @NonNull
  public final ScrollView sviDetailContainer;

  @NonNull
  public final MTextView tviBenefitTitle;

  @NonNull
  public final MTextView tviPhone;

  @NonNull
  public final MTextView tviSubTitle;

  private ActivityBenefitDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llayInfo, @NonNull ProgressBar pbarBenefitDetail,
      @NonNull ScrollView sviDetailContainer, @NonNull MTextView tviBenefitTitle,
      @NonNull MTextView tviPhone, @NonNull MTextView tviSubTitle) {
    this.rootView = rootView;
    this.llayInfo = llayInfo;
    this.pbarBenefitDetail = pbarBenefitDetail;
    this.sviDetailContainer = sviDetailContainer;
    this.tviBenefitTitle = tviBenefitTitle;
    this.tviPhone = tviPhone;
    this.tviSubTitle = tviSubTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root gets layout params suited to that
    // parent without being added to it. The optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_benefit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitDetailsBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup below runs in order, and the first null result records its field name and breaks
    // out of the labeled block, skipping the rest. For example, if tviPhone is absent, the
    // exception reads "Missing required view with ID: tviPhone" even when tviSubTitle is missing
    // too.
    missingId: {
      LinearLayout llayInfo = rootView.findViewById(R.id.llayInfo);
      if (llayInfo == null) {
        missingId = "llayInfo";
        break missingId;
      }

      ProgressBar pbarBenefitDetail = rootView.findViewById(R.id.pbarBenefitDetail);
      if (pbarBenefitDetail == null) {
        missingId = "pbarBenefitDetail";
        break missingId;
      }

      ScrollView sviDetailContainer = rootView.findViewById(R.id.sviDetailContainer);
      if (sviDetailContainer == null) {
        missingId = "sviDetailContainer";
        break missingId;
      }

      MTextView tviBenefitTitle = rootView.findViewById(R.id.tviBenefitTitle);
      if (tviBenefitTitle == null) {
        missingId = "tviBenefitTitle";
        break missingId;
      }

      MTextView tviPhone = rootView.findViewById(R.id.tviPhone);
      if (tviPhone == null) {
        missingId = "tviPhone";
        break missingId;
      }

      MTextView tviSubTitle = rootView.findViewById(R.id.tviSubTitle);
      if (tviSubTitle == null) {
        missingId = "tviSubTitle";
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type makes bind
      // throw ClassCastException after all six lookups have passed.
      return new ActivityBenefitDetailsBinding((RelativeLayout) rootView, llayInfo,
          pbarBenefitDetail, sviDetailContainer, tviBenefitTitle, tviPhone, tviSubTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
