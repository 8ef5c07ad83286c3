/*
 * Binds the layout_faces layout: a LinearLayout root holding five image views, one per face.
 * inflate produces the tree and passes it to bind. bind returns a binding only when all five views
 * exist, otherwise throwing NullPointerException with the first missing id. Fields are public and
 * final, assigned once in the private constructor.
 */
package com.renrotix.spsa.module.poll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.poll.R;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;

public final class LayoutFacesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iviFaceFive;

  @NonNull
  public final ImageView iviFaceFour;

  /**
   * The only face declared as MImageView; the other four are plain ImageView. Only this id
   * therefore needs an MImageView in the layout.
   */
  @NonNull
  public final MImageView iviFaceOne;

  @NonNull
  public final ImageView iviFaceThree;

  @NonNull
  public final ImageView iviFaceTwo;

  /**
   * Parameters arrive in alphabetical field order (Five, Four, One, Three, Two), not numeric
   * order, matching the call in bind.
   */
  private LayoutFacesBinding(@NonNull LinearLayout rootView, @NonNull ImageView iviFaceFive,
      @NonNull ImageView iviFaceFour, @NonNull MImageView iviFaceOne,
      @NonNull ImageView iviFaceThree, @NonNull ImageView iviFaceTwo) {
    this.rootView = rootView;
    this.iviFaceFive = iviFaceFive;
    this.iviFaceFour = iviFaceFour;
    this.iviFaceOne = iviFaceOne;
    this.iviFaceThree = iviFaceThree;
    this.iviFaceTwo = iviFaceTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_faces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFacesBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    // Lookups follow that same order. If iviFaceOne and iviFaceFour were both missing, the message
    // would name iviFaceFour.
    missingId: {
      missingId = "iviFaceFive";
      ImageView iviFaceFive = rootView.findViewById(R.id.iviFaceFive);
      if (iviFaceFive == null) {
        break missingId;
      }

      missingId = "iviFaceFour";
      ImageView iviFaceFour = rootView.findViewById(R.id.iviFaceFour);
      if (iviFaceFour == null) {
        break missingId;
      }

      missingId = "iviFaceOne";
      // Assigning the generic findViewById result to MImageView throws ClassCastException if this
      // id names a plain ImageView.
      MImageView iviFaceOne = rootView.findViewById(R.id.iviFaceOne);
      if (iviFaceOne == null) {
        break missingId;
      }

      missingId = "iviFaceThree";
      ImageView iviFaceThree = rootView.findViewById(R.id.iviFaceThree);
      if (iviFaceThree == null) {
        break missingId;
      }

      missingId = "iviFaceTwo";
      ImageView iviFaceTwo = rootView.findViewById(R.id.iviFaceTwo);
      if (iviFaceTwo == null) {
        break missingId;
      }

      return new LayoutFacesBinding((LinearLayout) rootView, iviFaceFive, iviFaceFour, iviFaceOne,
          iviFaceThree, iviFaceTwo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
