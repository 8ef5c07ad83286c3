/*
 * Gives typed access to the views of the info_dialog layout. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated view to bind. Both paths end
 * in bind, which looks up nine child views by ID under the root and passes them, with the root, to
 * the private constructor. The object then holds fixed references, so each lookup happens once and
 * later access is a plain field read. If the layout lacks any of the nine IDs, bind throws rather
 * than return a partly filled object.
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

public final class InfoDialogBinding implements ViewBinding {
  /**
   * The view passed to bind, held under its layout type; callers reach it only through getRoot.
   */
  @NonNull
  private final MConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor and is non-null whenever bind returns,
   * because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final MImageView MImageView2;

  @NonNull
  public final MButton btEmpezar;

  @NonNull
  public final MImageView ivClose;

  @NonNull
  public final MImageView ivTipoCurso;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final MTextView tvCentralizado;

  @NonNull
  public final MTextView tvCurso;

  @NonNull
  public final MTextView tvCursotext;

  @NonNull
  public final MTextView tvEscuela;

  private InfoDialogBinding(@NonNull MConstraintLayout rootView, @NonNull MImageView MImageView2,
      @NonNull MButton btEmpezar, @NonNull MImageView ivClose, @NonNull MImageView ivTipoCurso,
      @NonNull LinearLayout linearLayout7, @NonNull MTextView tvCentralizado,
      @NonNull MTextView tvCurso, @NonNull MTextView tvCursotext, @NonNull MTextView tvEscuela) {
    this.rootView = rootView;
    this.MImageView2 = MImageView2;
    this.btEmpezar = btEmpezar;
    this.ivClose = ivClose;
    this.ivTipoCurso = ivTipoCurso;
    this.linearLayout7 = linearLayout7;
    this.tvCentralizado = tvCentralizado;
    this.tvCurso = tvCurso;
    this.tvCursotext = tvCursotext;
    this.tvEscuela = tvEscuela;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater has no container to build the root's layout params from, and the
   * root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so it returns the inflated layout root
   * rather than parent, and bind needs that root. Attaching is a separate addView, so when
   * attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Worked case: if the layout lacks ivClose, the first two lookups succeed and missingId becomes
   * "ivClose". The break then skips the constructor, and the exception reads "Missing required
   * view with ID: ivClose"; the two views already found are dropped. The cast of rootView needs
   * the layout root to be an MConstraintLayout, and any other root type fails with
   * ClassCastException.
   */
  @NonNull
  public static InfoDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    String missingId;
    // The labeled block stands in for nested ifs: each break jumps past the return straight to the
    // throw below, carrying the name set just before the failed lookup.
    missingId: {
      missingId = "MImageView2";
      MImageView MImageView2 = rootView.findViewById(R.id.MImageView2);
      if (MImageView2 == null) {
        break missingId;
      }

      missingId = "btEmpezar";
      MButton btEmpezar = rootView.findViewById(R.id.btEmpezar);
      if (btEmpezar == null) {
        break missingId;
      }

      missingId = "ivClose";
      MImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivTipoCurso";
      MImageView ivTipoCurso = rootView.findViewById(R.id.ivTipoCurso);
      if (ivTipoCurso == null) {
        break missingId;
      }

      missingId = "linearLayout7";
      LinearLayout linearLayout7 = rootView.findViewById(R.id.linearLayout7);
      if (linearLayout7 == null) {
        break missingId;
      }

      missingId = "tvCentralizado";
      MTextView tvCentralizado = rootView.findViewById(R.id.tvCentralizado);
      if (tvCentralizado == null) {
        break missingId;
      }

      missingId = "tvCurso";
      MTextView tvCurso = rootView.findViewById(R.id.tvCurso);
      if (tvCurso == null) {
        break missingId;
      }

      missingId = "tvCursotext";
      MTextView tvCursotext = rootView.findViewById(R.id.tvCursotext);
      if (tvCursotext == null) {
        break missingId;
      }

      missingId = "tvEscuela";
      MTextView tvEscuela = rootView.findViewById(R.id.tvEscuela);
      if (tvEscuela == null) {
        break missingId;
      }

      return new InfoDialogBinding((MConstraintLayout) rootView, MImageView2, btEmpezar, ivClose,
          ivTipoCurso, linearLayout7, tvCentralizado, tvCurso, tvCursotext, tvEscuela);
    }
    // Reached only through a break, since the block ends in a return, so missingId always holds
    // the name of the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
