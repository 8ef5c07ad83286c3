/*
 * Gives typed, final references to the root and three child views of layout
 * spsa_row_entity_recognition, so callers read fields instead of calling findViewById. Both
 * inflate overloads lead into bind, which finds each child by id and passes them to the private
 * constructor, so every instance is built by bind. An instance exists only when all children are
 * present; otherwise bind throws before any object is created.
 */
package com.renrotix.spsa.module.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.recognition.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class SpsaRowEntityRecognitionBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MImageView ivDelete;

  @NonNull
  public final MTextView tvTitle;

  @NonNull
  public final View view7;

  private SpsaRowEntityRecognitionBinding(@NonNull MConstraintLayout rootView,
      @NonNull MImageView ivDelete, @NonNull MTextView tvTitle, @NonNull View view7) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvTitle = tvTitle;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpsaRowEntityRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpsaRowEntityRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is left
    // false so inflate returns the row root itself rather than the parent, and the optional
    // addView afterwards keeps that return value.
    View root = inflater.inflate(R.layout.spsa_row_entity_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpsaRowEntityRecognitionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivDelete;
      MImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      return new SpsaRowEntityRecognitionBinding((MConstraintLayout) rootView, ivDelete, tvTitle,
          view7);
    }
    // id still holds the id that failed, so if tvTitle is absent the message reads "Missing
    // required view with ID: tvTitle".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
