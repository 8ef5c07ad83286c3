/*
 * Wraps the single-button row layout and exposes btItemNetviv. inflate builds the tree and hands
 * it to bind, which looks up the button and builds the holder.
 */
package com.renrotix.spsa.module.campus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.campus.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;

public final class RowSpsaNetvivButtonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MButton btItemNetviv;

  private RowSpsaNetvivButtonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MButton btItemNetviv) {
    this.rootView = rootView;
    this.btItemNetviv = btItemNetviv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpsaNetvivButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpsaNetvivButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the row root is returned. A true attachToParent then calls
    // addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.row_spsa_netviv_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpsaNetvivButtonItemBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block: a null lookup throws directly with
    // the ID name btItemNetviv.
    MButton btItemNetviv = rootView.findViewById(R.id.btItemNetviv);
    if (btItemNetviv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("btItemNetviv"));
    }

    // The root itself must be a ConstraintLayout, or the cast throws ClassCastException.
    return new RowSpsaNetvivButtonItemBinding((ConstraintLayout) rootView, btItemNetviv);
  }
}
