/*
 * Gives typed access to the netviv PDF row: two image views, a ProgressBar and two text views.
 * inflate builds the tree and delegates to bind. bind checks all five children by ID and builds
 * the holder only when each one is found, so every field is non-null.
 */
package com.renrotix.spsa.module.campus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.campus.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowSpsaNetvivPdfItemBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MImageView ivFile;

  @NonNull
  public final MImageView ivPreview;

  @NonNull
  public final ProgressBar pbPreview;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvTitleFile;

  private RowSpsaNetvivPdfItemBinding(@NonNull MConstraintLayout rootView,
      @NonNull MImageView ivFile, @NonNull MImageView ivPreview, @NonNull ProgressBar pbPreview,
      @NonNull MTextView tvDescription, @NonNull MTextView tvTitleFile) {
    this.rootView = rootView;
    this.ivFile = ivFile;
    this.ivPreview = ivPreview;
    this.pbPreview = pbPreview;
    this.tvDescription = tvDescription;
    this.tvTitleFile = tvTitleFile;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpsaNetvivPdfItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not turned into layout params, and the
    // row is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpsaNetvivPdfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the row root. Attaching is done
    // afterwards by addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.row_spsa_netviv_pdf_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpsaNetvivPdfItemBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is assigned before every lookup, and breaking leaves it at the failing name. For a
    // layout lacking both pbPreview and tvTitleFile, only pbPreview is reported, since the search
    // stops at the first gap.
    missingId: {
      missingId = "ivFile";
      MImageView ivFile = rootView.findViewById(R.id.ivFile);
      if (ivFile == null) {
        break missingId;
      }

      missingId = "ivPreview";
      MImageView ivPreview = rootView.findViewById(R.id.ivPreview);
      if (ivPreview == null) {
        break missingId;
      }

      missingId = "pbPreview";
      ProgressBar pbPreview = rootView.findViewById(R.id.pbPreview);
      if (pbPreview == null) {
        break missingId;
      }

      missingId = "tvDescription";
      MTextView tvDescription = rootView.findViewById(R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      missingId = "tvTitleFile";
      MTextView tvTitleFile = rootView.findViewById(R.id.tvTitleFile);
      if (tvTitleFile == null) {
        break missingId;
      }

      // The cast needs an MConstraintLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new RowSpsaNetvivPdfItemBinding((MConstraintLayout) rootView, ivFile, ivPreview,
          pbPreview, tvDescription, tvTitleFile);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
