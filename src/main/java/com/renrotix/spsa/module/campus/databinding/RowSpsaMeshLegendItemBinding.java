/*
 * Gives typed access to the mesh legend row: an image view and a text view under a LinearLayout
 * root. inflate builds the tree and passes it to bind, which finds both children and is the only
 * path to the private constructor.
 */
package com.renrotix.spsa.module.campus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.campus.R;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowSpsaMeshLegendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MImageView ivImage;

  @NonNull
  public final MTextView tvText;

  private RowSpsaMeshLegendItemBinding(@NonNull LinearLayout rootView,
      @NonNull MImageView ivImage, @NonNull MTextView tvText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpsaMeshLegendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpsaMeshLegendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root, not the parent. When
    // attaching is asked for, addView does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.row_spsa_mesh_legend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpsaMeshLegendItemBinding bind(@NonNull View rootView) {
    String missingId;
    // A null lookup breaks to the throw with the current name still set. ivImage is tested first,
    // so it is the one reported when both views are absent.
    missingId: {
      missingId = "ivImage";
      MImageView ivImage = rootView.findViewById(R.id.ivImage);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "tvText";
      MTextView tvText = rootView.findViewById(R.id.tvText);
      if (tvText == null) {
        break missingId;
      }

      return new RowSpsaMeshLegendItemBinding((LinearLayout) rootView, ivImage, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
