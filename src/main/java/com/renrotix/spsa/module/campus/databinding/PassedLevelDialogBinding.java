/*
 * Exposes the views of the passed_level_dialog layout as final fields on one object built by bind.
 * The inflate overloads create the tree from the layout resource and pass its root to bind. bind
 * searches that root for six IDs in a fixed order. It either builds the binding with all of them
 * or throws, naming the first ID not found. Each inflate or bind call does fresh lookups, as
 * nothing is cached beyond the instance itself.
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

public final class PassedLevelDialogBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  /**
   * This field and the local in bind share the name of their type. Java tells them apart by
   * position, so MImageView in an expression is the view and MImageView in a declaration's type
   * slot is the class.
   */
  @NonNull
  public final MImageView MImageView;

  @NonNull
  public final MImageView MImageView2;

  @NonNull
  public final MButton btContinuar;

  /**
   * Held as an MConstraintLayout; findViewById's result is cast to this type at the assignment in
   * bind, so a view of another class under this ID throws ClassCastException there.
   */
  @NonNull
  public final MConstraintLayout linearLayout6;

  @NonNull
  public final MTextView tvLlegaste;

  @NonNull
  public final MTextView tvTitulo;

  private PassedLevelDialogBinding(@NonNull MConstraintLayout rootView,
      @NonNull MImageView MImageView, @NonNull MImageView MImageView2,
      @NonNull MButton btContinuar, @NonNull MConstraintLayout linearLayout6,
      @NonNull MTextView tvLlegaste, @NonNull MTextView tvTitulo) {
    this.rootView = rootView;
    this.MImageView = MImageView;
    this.MImageView2 = MImageView2;
    this.btContinuar = btContinuar;
    this.linearLayout6 = linearLayout6;
    this.tvLlegaste = tvLlegaste;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassedLevelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attachToRoot false so it returns the inflated layout root, not
   * parent, and bind casts that root to MConstraintLayout. When attachToParent is true, addView
   * attaches the root, and parent must not be null.
   */
  @NonNull
  public static PassedLevelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.passed_level_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassedLevelDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    String missingId;
    // Example: with btContinuar missing, MImageView and MImageView2 resolve, the third check
    // breaks with missingId equal to "btContinuar", and control lands on the throw.
    missingId: {
      missingId = "MImageView";
      MImageView MImageView = rootView.findViewById(R.id.MImageView);
      if (MImageView == null) {
        break missingId;
      }

      missingId = "MImageView2";
      MImageView MImageView2 = rootView.findViewById(R.id.MImageView2);
      if (MImageView2 == null) {
        break missingId;
      }

      missingId = "btContinuar";
      MButton btContinuar = rootView.findViewById(R.id.btContinuar);
      if (btContinuar == null) {
        break missingId;
      }

      missingId = "linearLayout6";
      MConstraintLayout linearLayout6 = rootView.findViewById(R.id.linearLayout6);
      if (linearLayout6 == null) {
        break missingId;
      }

      missingId = "tvLlegaste";
      MTextView tvLlegaste = rootView.findViewById(R.id.tvLlegaste);
      if (tvLlegaste == null) {
        break missingId;
      }

      missingId = "tvTitulo";
      MTextView tvTitulo = rootView.findViewById(R.id.tvTitulo);
      if (tvTitulo == null) {
        break missingId;
      }

      return new PassedLevelDialogBinding((MConstraintLayout) rootView, MImageView, MImageView2,
          btContinuar, linearLayout6, tvLlegaste, tvTitulo);
    }
    // Only a break reaches here, because the block's last statement returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
