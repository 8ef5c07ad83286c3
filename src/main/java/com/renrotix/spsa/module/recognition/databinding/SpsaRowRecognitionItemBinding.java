/*
 * Maps layout spsa_row_recognition_item onto fourteen final child-view fields plus its
 * MConstraintLayout root: an edit text, an image button, two image views, a LinearLayout, two
 * progress bars and seven text views. inflate builds the tree and passes it to bind, which checks
 * the fourteen ids one after another in a fixed order. The object is built only when none of them
 * is missing. Because the fields are public and final, callers read them directly, and each one is
 * non-null once an instance exists.
 */
package com.renrotix.spsa.module.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.recognition.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MEditText;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class SpsaRowRecognitionItemBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MEditText etCommentary;

  @NonNull
  public final ImageButton ibSend;

  @NonNull
  public final MImageView ivBody;

  @NonNull
  public final MImageView ivRecognition;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * pbImg and pbImgBody are separate ProgressBars, resolved from different ids in bind.
   */
  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final ProgressBar pbImgBody;

  @NonNull
  public final MTextView tvArea;

  @NonNull
  public final MTextView tvBy;

  @NonNull
  public final MTextView tvMembers;

  @NonNull
  public final MTextView tvNumberComments;

  @NonNull
  public final MTextView tvNumberLike;

  @NonNull
  public final MTextView tvPoints;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes each view after confirming it is
   * non-null; parameter order must match the call in bind.
   */
  private SpsaRowRecognitionItemBinding(@NonNull MConstraintLayout rootView,
      @NonNull MEditText etCommentary, @NonNull ImageButton ibSend, @NonNull MImageView ivBody,
      @NonNull MImageView ivRecognition, @NonNull LinearLayout linearLayout3,
      @NonNull ProgressBar pbImg, @NonNull ProgressBar pbImgBody, @NonNull MTextView tvArea,
      @NonNull MTextView tvBy, @NonNull MTextView tvMembers, @NonNull MTextView tvNumberComments,
      @NonNull MTextView tvNumberLike, @NonNull MTextView tvPoints, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.etCommentary = etCommentary;
    this.ibSend = ibSend;
    this.ivBody = ivBody;
    this.ivRecognition = ivRecognition;
    this.linearLayout3 = linearLayout3;
    this.pbImg = pbImg;
    this.pbImgBody = pbImgBody;
    this.tvArea = tvArea;
    this.tvBy = tvBy;
    this.tvMembers = tvMembers;
    this.tvNumberComments = tvNumberComments;
    this.tvNumberLike = tvNumberLike;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpsaRowRecognitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root then gets no parent-derived layout
    // params, so callers that attach it later should prefer the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpsaRowRecognitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row root rather than the parent; bind
    // depends on receiving that root.
    View root = inflater.inflate(R.layout.spsa_row_recognition_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpsaRowRecognitionItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this order, starting with etCommentary, so when several ids are absent only
      // the first in this sequence is reported.
      id = R.id.etCommentary;
      MEditText etCommentary = rootView.findViewById(id);
      if (etCommentary == null) {
        break missingId;
      }

      id = R.id.ibSend;
      ImageButton ibSend = rootView.findViewById(id);
      if (ibSend == null) {
        break missingId;
      }

      id = R.id.ivBody;
      MImageView ivBody = rootView.findViewById(id);
      if (ivBody == null) {
        break missingId;
      }

      id = R.id.ivRecognition;
      MImageView ivRecognition = rootView.findViewById(id);
      if (ivRecognition == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.pbImg;
      ProgressBar pbImg = rootView.findViewById(id);
      if (pbImg == null) {
        break missingId;
      }

      id = R.id.pbImgBody;
      ProgressBar pbImgBody = rootView.findViewById(id);
      if (pbImgBody == null) {
        break missingId;
      }

      id = R.id.tvArea;
      MTextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvBy;
      MTextView tvBy = rootView.findViewById(id);
      if (tvBy == null) {
        break missingId;
      }

      id = R.id.tvMembers;
      MTextView tvMembers = rootView.findViewById(id);
      if (tvMembers == null) {
        break missingId;
      }

      id = R.id.tvNumberComments;
      MTextView tvNumberComments = rootView.findViewById(id);
      if (tvNumberComments == null) {
        break missingId;
      }

      id = R.id.tvNumberLike;
      MTextView tvNumberLike = rootView.findViewById(id);
      if (tvNumberLike == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      MTextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to MConstraintLayout is checked only at run time; any other root type throws
      // ClassCastException after all fourteen lookups have already succeeded.
      return new SpsaRowRecognitionItemBinding((MConstraintLayout) rootView, etCommentary, ibSend,
          ivBody, ivRecognition, linearLayout3, pbImg, pbImgBody, tvArea, tvBy, tvMembers,
          tvNumberComments, tvNumberLike, tvPoints, tvTitle);
    }
    // For example, a layout lacking both tvBy and tvPoints stops at tvBy and throws "Missing
    // required view with ID: tvBy"; tvPoints is never looked up.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
