/*
 * Binds the activity_spsa_pillar_detail layout. inflate creates the view tree from that resource,
 * may add it to a parent, and passes the root to bind, which resolves five child views by ID
 * before building the immutable binding. If any view is missing, bind throws instead of returning
 * a partial binding, so every field is non-null once a binding exists.
 */
package com.renrotix.spsa.module.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.recognition.R;
import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivitySpsaPillarDetailBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MCardView cvPillarDetail;

  @NonNull
  public final MImageView ivPillar;

  @NonNull
  public final ProgressBar pbImgPillar;

  @NonNull
  public final MTextView tvDetail;

  @NonNull
  public final MTextView tvTitle;

  private ActivitySpsaPillarDetailBinding(@NonNull MNestedScrollView rootView,
      @NonNull MCardView cvPillarDetail, @NonNull MImageView ivPillar,
      @NonNull ProgressBar pbImgPillar, @NonNull MTextView tvDetail, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.cvPillarDetail = cvPillarDetail;
    this.ivPillar = ivPillar;
    this.pbImgPillar = pbImgPillar;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpsaPillarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpsaPillarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; it is added afterwards only when attachToParent
    // is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_spsa_pillar_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpsaPillarDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID name so a missing view can be reported.
    String missingId;
    // Each step sets missingId before its lookup, so a null result breaks out with the right name;
    // with several views absent, only the first in this order is reported.
    missingId: {
      missingId = "cvPillarDetail";
      MCardView cvPillarDetail = rootView.findViewById(R.id.cvPillarDetail);
      if (cvPillarDetail == null) {
        break missingId;
      }

      missingId = "ivPillar";
      MImageView ivPillar = rootView.findViewById(R.id.ivPillar);
      if (ivPillar == null) {
        break missingId;
      }

      missingId = "pbImgPillar";
      ProgressBar pbImgPillar = rootView.findViewById(R.id.pbImgPillar);
      if (pbImgPillar == null) {
        break missingId;
      }

      missingId = "tvDetail";
      MTextView tvDetail = rootView.findViewById(R.id.tvDetail);
      if (tvDetail == null) {
        break missingId;
      }

      missingId = "tvTitle";
      MTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an MNestedScrollView.
      return new ActivitySpsaPillarDetailBinding((MNestedScrollView) rootView, cvPillarDetail,
          ivPillar, pbImgPillar, tvDetail, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
