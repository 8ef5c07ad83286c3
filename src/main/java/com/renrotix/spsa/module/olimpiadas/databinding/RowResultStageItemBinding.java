/*
 * Wraps the row_result_stage_item layout. Both inflate overloads load the layout and pass its root
 * to bind, which finds the image and the two text views by ID and stores them with the root in
 * final fields. A row that is already inflated goes straight to bind, so every instance has passed
 * its lookups.
 */
package com.renrotix.spsa.module.olimpiadas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.olimpiadas.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowResultStageItemBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MImageView MImageView10;

  @NonNull
  public final MTextView tvNameStage;

  @NonNull
  public final MTextView tvPointStage;

  private RowResultStageItemBinding(@NonNull MConstraintLayout rootView,
      @NonNull MImageView MImageView10, @NonNull MTextView tvNameStage,
      @NonNull MTextView tvPointStage) {
    this.rootView = rootView;
    this.MImageView10 = MImageView10;
    this.tvNameStage = tvNameStage;
    this.tvPointStage = tvPointStage;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowResultStageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowResultStageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_result_stage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowResultStageItemBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup saves its ID and breaks to the throw, so only the first missing view is
    // named. For example, with tvNameStage and tvPointStage both absent, the message ends in
    // tvNameStage.
    missing: {
      MImageView MImageView10 = rootView.findViewById(R.id.MImageView10);
      if (MImageView10 == null) {
        missingId = "MImageView10";
        break missing;
      }

      MTextView tvNameStage = rootView.findViewById(R.id.tvNameStage);
      if (tvNameStage == null) {
        missingId = "tvNameStage";
        break missing;
      }

      MTextView tvPointStage = rootView.findViewById(R.id.tvPointStage);
      if (tvPointStage == null) {
        missingId = "tvPointStage";
        break missing;
      }

      // The root must itself be an MConstraintLayout, or this cast throws.
      return new RowResultStageItemBinding((MConstraintLayout) rootView, MImageView10, tvNameStage,
          tvPointStage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
