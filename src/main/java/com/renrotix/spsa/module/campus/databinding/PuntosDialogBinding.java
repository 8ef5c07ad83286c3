/*
 * Provides typed handles to the seven child views of the puntos_dialog layout and its
 * MConstraintLayout root. Either inflate overload produces the tree and passes its root to bind.
 * bind looks up each child by ID in declaration order and calls the private constructor only after
 * all seven are found. The first absent ID ends the call with a NullPointerException naming it, so
 * a partial binding is never returned.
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
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class PuntosDialogBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; getRoot returns it as an MConstraintLayout.
   */
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MTextView MTextView5;

  @NonNull
  public final MButton btEntendido;

  @NonNull
  public final MImageView ivImg;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final MTextView tvDescripcion;

  @NonNull
  public final MTextView tvPuntos;

  @NonNull
  public final MTextView tvTitulo;

  private PuntosDialogBinding(@NonNull MConstraintLayout rootView, @NonNull MTextView MTextView5,
      @NonNull MButton btEntendido, @NonNull MImageView ivImg,
      @NonNull LinearLayout linearLayout2, @NonNull MTextView tvDescripcion,
      @NonNull MTextView tvPuntos, @NonNull MTextView tvTitulo) {
    this.rootView = rootView;
    this.MTextView5 = MTextView5;
    this.btEntendido = btEntendido;
    this.ivImg = ivImg;
    this.linearLayout2 = linearLayout2;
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
   * With no parent, no layout params are built from the root's layout attributes, and the view is
   * not attached anywhere.
   */
  @NonNull
  public static PuntosDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives attachToRoot false, so it returns the layout root instead of
   * parent, and bind needs that root. When attachment is asked for, addView does it, and it fails
   * with a NullPointerException on a null parent.
   */
  @NonNull
  public static PuntosDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.puntos_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run within rootView only, so the IDs this layout shares with point_information_dialog
   * are resolved in this tree alone. Example: a layout missing tvDescripcion passes four checks,
   * then breaks with missingId "tvDescripcion". A root that is not an MConstraintLayout throws
   * ClassCastException at the cast.
   */
  @NonNull
  public static PuntosDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "MTextView5";
      MTextView MTextView5 = rootView.findViewById(R.id.MTextView5);
      if (MTextView5 == null) {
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

      missingId = "linearLayout2";
      LinearLayout linearLayout2 = rootView.findViewById(R.id.linearLayout2);
      if (linearLayout2 == null) {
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

      return new PuntosDialogBinding((MConstraintLayout) rootView, MTextView5, btEntendido, ivImg,
          linearLayout2, tvDescripcion, tvPuntos, tvTitulo);
    }
    // Reachable only by a break, so missingId names the failed lookup, never one that succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
