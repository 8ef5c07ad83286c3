/*
 * Collects the views of the point_information_dialog layout into one object, so callers avoid
 * repeated ID lookups. Inflation and binding are split. inflate turns the layout resource into a
 * view tree, and bind resolves seven children from its root, building the instance only when each
 * one is found. A failure is reported as a NullPointerException carrying the first missing ID,
 * thrown before any field is assigned.
 */
package com.renrotix.spsa.module.campus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.campus.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class PointInformationDialogBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to MConstraintLayout; getRoot is the only way to reach
   * it.
   */
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MImageView MImageView4;

  @NonNull
  public final MTextView MTextView9;

  /**
   * The IDs btEntendido, ivImg, tvDescripcion, tvPuntos and tvTitulo also appear in
   * PuntosDialogBinding. bind searches only this root's subtree, so each binding resolves its own
   * views.
   */
  @NonNull
  public final MButton btEntendido;

  @NonNull
  public final MImageView ivImg;

  @NonNull
  public final MTextView tvDescripcion;

  @NonNull
  public final MTextView tvPuntos;

  @NonNull
  public final MTextView tvTitulo;

  private PointInformationDialogBinding(@NonNull MConstraintLayout rootView,
      @NonNull MImageView MImageView4, @NonNull MTextView MTextView9, @NonNull MButton btEntendido,
      @NonNull MImageView ivImg, @NonNull MTextView tvDescripcion, @NonNull MTextView tvPuntos,
      @NonNull MTextView tvTitulo) {
    this.rootView = rootView;
    this.MImageView4 = MImageView4;
    this.MTextView9 = MTextView9;
    this.btEntendido = btEntendido;
    this.ivImg = ivImg;
    this.tvDescripcion = tvDescripcion;
    this.tvPuntos = tvPuntos;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without layout params derived from a container, so the caller
   * decides where it goes.
   */
  @NonNull
  public static PointInformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling the inflater with attachToRoot false keeps its return value the layout root, which
   * bind depends on. Attaching is then a separate addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static PointInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.point_information_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Traced: if ivImg is absent, MImageView4, MTextView9 and btEntendido are found and missingId is
   * "ivImg" at the break. The thrown message is then "Missing required view with ID: ivImg". The
   * root cast requires an MConstraintLayout.
   */
  @NonNull
  public static PointInformationDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "MImageView4";
      MImageView MImageView4 = rootView.findViewById(R.id.MImageView4);
      if (MImageView4 == null) {
        break missingId;
      }

      missingId = "MTextView9";
      MTextView MTextView9 = rootView.findViewById(R.id.MTextView9);
      if (MTextView9 == null) {
        break missingId;
      }

      missingId = "btEntendido";
      MButton btEntendido = rootView.findViewById(R.id.btEntendido);
      if (btEntendido == null) {
        break missingId;
      }

      missingId = "ivImg";
      MImageView ivImg = rootView.findViewById(R.id.ivImg);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "tvDescripcion";
      MTextView tvDescripcion = rootView.findViewById(R.id.tvDescripcion);
      if (tvDescripcion == null) {
        break missingId;
      }

      missingId = "tvPuntos";
      MTextView tvPuntos = rootView.findViewById(R.id.tvPuntos);
      if (tvPuntos == null) {
        break missingId;
      }

      missingId = "tvTitulo";
      MTextView tvTitulo = rootView.findViewById(R.id.tvTitulo);
      if (tvTitulo == null) {
        break missingId;
      }

      return new PointInformationDialogBinding((MConstraintLayout) rootView, MImageView4,
          MTextView9, btEntendido, ivImg, tvDescripcion, tvPuntos, tvTitulo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
