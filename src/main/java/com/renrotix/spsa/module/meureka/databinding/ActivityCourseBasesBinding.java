/*
 * Inflates the activity_course_bases layout and binds its MNestedScrollView root to six child
 * views: an image, a ProgressBar, a LinearLayout and three text views. bind looks up each view
 * once, in field order, and returns only when all six are found. That makes every public field
 * non-null for the life of the instance. Both inflate overloads pass their inflated root into
 * bind.
 */
package com.renrotix.spsa.module.meureka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.meureka.R;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityCourseBasesBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MImageView ivImg;

  @NonNull
  public final LinearLayout lyPDF;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvContent;

  @NonNull
  public final MTextView tvTitle;

  @NonNull
  public final MTextView tvTitlePDf;

  private ActivityCourseBasesBinding(@NonNull MNestedScrollView rootView, @NonNull MImageView ivImg,
      @NonNull LinearLayout lyPDF, @NonNull ProgressBar pbImg, @NonNull MTextView tvContent,
      @NonNull MTextView tvTitle, @NonNull MTextView tvTitlePDf) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.lyPDF = lyPDF;
    this.pbImg = pbImg;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvTitlePDf = tvTitlePDf;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseBasesBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflate(inflater, null, false): the root comes back detached and
    // without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root. When
    // attachToParent is true, the root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_course_bases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseBasesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; missingId holds its ID name for the error.
    String missingId;
    missingId: {
      missingId = "ivImg";
      MImageView ivImg = rootView.findViewById(R.id.ivImg);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "lyPDF";
      LinearLayout lyPDF = rootView.findViewById(R.id.lyPDF);
      if (lyPDF == null) {
        break missingId;
      }

      missingId = "pbImg";
      ProgressBar pbImg = rootView.findViewById(R.id.pbImg);
      if (pbImg == null) {
        break missingId;
      }

      missingId = "tvContent";
      // If the view with this ID is not an MTextView, the implicit cast throws ClassCastException
      // instead of the missing-view error below.
      MTextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTitle";
      MTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTitlePDf";
      MTextView tvTitlePDf = rootView.findViewById(R.id.tvTitlePDf);
      if (tvTitlePDf == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be an MNestedScrollView; otherwise it throws
      // ClassCastException.
      return new ActivityCourseBasesBinding((MNestedScrollView) rootView, ivImg, lyPDF, pbImg,
          tvContent, tvTitle, tvTitlePDf);
    }
    // Example: if tvTitle is missing, the message ends in tvTitle, and tvTitlePDf is never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
