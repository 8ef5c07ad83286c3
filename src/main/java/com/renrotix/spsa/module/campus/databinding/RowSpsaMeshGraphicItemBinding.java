/*
 * Gives typed access to the mesh graphic row: a MeshGraphicView and its title text. inflate builds
 * the tree and delegates to bind, which finds both children by ID and constructs the holder. The
 * references stay fixed for the holder's lifetime.
 */
package com.renrotix.spsa.module.campus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.campus.R;
import com.renrotix.spsa.module.campus.utils.MeshGraphicView;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowSpsaMeshGraphicItemBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MeshGraphicView mgvGraphic;

  @NonNull
  public final MTextView tvTitle;

  private RowSpsaMeshGraphicItemBinding(@NonNull MConstraintLayout rootView,
      @NonNull MeshGraphicView mgvGraphic, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.mgvGraphic = mgvGraphic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpsaMeshGraphicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not applied as layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpsaMeshGraphicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_spsa_mesh_graphic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpsaMeshGraphicItemBinding bind(@NonNull View rootView) {
    String missingId;
    // mgvGraphic is checked first, so a row missing both views reports mgvGraphic. tvTitle is
    // reported only when the graphic is present.
    missingId: {
      missingId = "mgvGraphic";
      MeshGraphicView mgvGraphic = rootView.findViewById(R.id.mgvGraphic);
      if (mgvGraphic == null) {
        break missingId;
      }

      missingId = "tvTitle";
      MTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an MConstraintLayout, and that error
      // skips the missing-view message.
      return new RowSpsaMeshGraphicItemBinding((MConstraintLayout) rootView, mgvGraphic, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
