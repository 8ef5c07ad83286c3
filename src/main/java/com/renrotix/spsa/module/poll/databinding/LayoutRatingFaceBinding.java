/*
 * Binds the layout_rating_face layout to typed fields: five face image views and a question text
 * view beneath an MConstraintLayout root. inflate creates the view tree and passes its root to
 * bind. bind finds each view and hands them to the private constructor, so an instance exists only
 * when all six were found. A missing ID raises a NullPointerException that names it.
 */
package com.renrotix.spsa.module.poll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.poll.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class LayoutRatingFaceBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final ImageView ivFaceFive;

  @NonNull
  public final ImageView ivFaceFour;

  /**
   * Typed as MImageView, unlike the other faces. The view with this ID must therefore be of that
   * class, or bind fails with a ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final MImageView ivFaceOne;

  @NonNull
  public final ImageView ivFaceThree;

  @NonNull
  public final ImageView ivFaceTwo;

  @NonNull
  public final MTextView tvQuestion;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private LayoutRatingFaceBinding(@NonNull MConstraintLayout rootView,
      @NonNull ImageView ivFaceFive, @NonNull ImageView ivFaceFour, @NonNull MImageView ivFaceOne,
      @NonNull ImageView ivFaceThree, @NonNull ImageView ivFaceTwo, @NonNull MTextView tvQuestion) {
    this.rootView = rootView;
    this.ivFaceFive = ivFaceFive;
    this.ivFaceFour = ivFaceFour;
    this.ivFaceOne = ivFaceOne;
    this.ivFaceThree = ivFaceThree;
    this.ivFaceTwo = ivFaceTwo;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static LayoutRatingFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout parameters suited to that parent.
    // Attachment happens only in the branch below.
    View root = inflater.inflate(R.layout.layout_rating_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingFaceBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first one missing is named in the exception.
    String missingId;
    missingId: {
      // Lookups follow field-name order, so ivFaceFive is checked before ivFaceOne. If both are
      // absent, the exception names ivFaceFive.
      missingId = "ivFaceFive";
      ImageView ivFaceFive = rootView.findViewById(R.id.ivFaceFive);
      if (ivFaceFive == null) {
        break missingId;
      }

      missingId = "ivFaceFour";
      ImageView ivFaceFour = rootView.findViewById(R.id.ivFaceFour);
      if (ivFaceFour == null) {
        break missingId;
      }

      missingId = "ivFaceOne";
      MImageView ivFaceOne = rootView.findViewById(R.id.ivFaceOne);
      if (ivFaceOne == null) {
        break missingId;
      }

      missingId = "ivFaceThree";
      ImageView ivFaceThree = rootView.findViewById(R.id.ivFaceThree);
      if (ivFaceThree == null) {
        break missingId;
      }

      missingId = "ivFaceTwo";
      ImageView ivFaceTwo = rootView.findViewById(R.id.ivFaceTwo);
      if (ivFaceTwo == null) {
        break missingId;
      }

      missingId = "tvQuestion";
      MTextView tvQuestion = rootView.findViewById(R.id.tvQuestion);
      if (tvQuestion == null) {
        break missingId;
      }

      return new LayoutRatingFaceBinding((MConstraintLayout) rootView, ivFaceFive, ivFaceFour,
          ivFaceOne, ivFaceThree, ivFaceTwo, tvQuestion);
    }
    // missingId holds the name that was set just before the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
