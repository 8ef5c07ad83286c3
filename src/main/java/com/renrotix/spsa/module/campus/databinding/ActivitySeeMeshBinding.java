/*
 * Binds the activity_see_mesh layout to seven typed child views and its MNestedScrollView root.
 * Among the children are two separate MRecyclerView lists, rvData and rvMeshGraphic, and a
 * LayoutProgressBar. inflate builds the layout, attaches it only when asked, and always returns
 * the result of bind on the new root. bind checks the seven IDs one after another and throws on
 * the first one missing. A binding is therefore created only for a tree that contains every one of
 * them.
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
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mcommons.util.LayoutProgressBar;

public final class ActivitySeeMeshBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MButton btGoSendMesh;

  @NonNull
  public final MImageView ivLegend;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LayoutProgressBar pb;

  @NonNull
  public final MRecyclerView rvData;

  @NonNull
  public final MRecyclerView rvMeshGraphic;

  @NonNull
  public final MTextView tvPosition;

  /**
   * Private, so every instance has passed the lookups in bind.
   */
  private ActivitySeeMeshBinding(@NonNull MNestedScrollView rootView,
      @NonNull MButton btGoSendMesh, @NonNull MImageView ivLegend,
      @NonNull LinearLayout linearLayout, @NonNull LayoutProgressBar pb,
      @NonNull MRecyclerView rvData, @NonNull MRecyclerView rvMeshGraphic,
      @NonNull MTextView tvPosition) {
    this.rootView = rootView;
    this.btGoSendMesh = btGoSendMesh;
    this.ivLegend = ivLegend;
    this.linearLayout = linearLayout;
    this.pb = pb;
    this.rvData = rvData;
    this.rvMeshGraphic = rvMeshGraphic;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeeMeshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeeMeshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here on purpose. An attaching inflate would return the parent, and bind
    // would then search and cast the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_see_mesh, parent, false);
    // This manual attach requires a non-null parent. With attachToParent true and a null parent,
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeeMeshBinding bind(@NonNull View rootView) {
    String id;
    // Labelled block used as an early exit: any null lookup breaks to the throw, and only a full
    // pass reaches the return.
    missingId: {
      id = "btGoSendMesh";
      MButton btGoSendMesh = (MButton) rootView.findViewById(R.id.btGoSendMesh);
      if (btGoSendMesh == null) {
        break missingId;
      }

      id = "ivLegend";
      MImageView ivLegend = (MImageView) rootView.findViewById(R.id.ivLegend);
      if (ivLegend == null) {
        break missingId;
      }

      id = "linearLayout";
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      id = "pb";
      LayoutProgressBar pb = (LayoutProgressBar) rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      id = "rvData";
      MRecyclerView rvData = (MRecyclerView) rootView.findViewById(R.id.rvData);
      if (rvData == null) {
        break missingId;
      }

      id = "rvMeshGraphic";
      // rvData and rvMeshGraphic are looked up separately. If the layout placed both lists under
      // one ID, the binding would hold the same view twice without any error.
      MRecyclerView rvMeshGraphic = (MRecyclerView) rootView.findViewById(R.id.rvMeshGraphic);
      if (rvMeshGraphic == null) {
        break missingId;
      }

      id = "tvPosition";
      MTextView tvPosition = (MTextView) rootView.findViewById(R.id.tvPosition);
      if (tvPosition == null) {
        break missingId;
      }

      // The root cast is done last, after all seven child lookups have succeeded.
      return new ActivitySeeMeshBinding((MNestedScrollView) rootView, btGoSendMesh, ivLegend,
          linearLayout, pb, rvData, rvMeshGraphic, tvPosition);
    }
    // Example: if btGoSendMesh, ivLegend and linearLayout are found but pb is not, id is "pb", and
    // rvData, rvMeshGraphic and tvPosition are never searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
