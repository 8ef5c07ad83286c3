/*
 * Binds the item_raymi layout, whose root is an MCardView holding another MCardView and a title
 * text. inflate creates the layout and passes it to bind. bind finds both children by id and
 * returns a binding, or throws naming the first one that is missing.
 */
package com.renrotix.spsa.module.raymi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.raymi.R;
import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ItemRaymiBinding implements ViewBinding {
  @NonNull
  private final MCardView rootView;

  @NonNull
  public final MCardView cv;

  @NonNull
  public final MTextView tvTitulo;

  private ItemRaymiBinding(@NonNull MCardView rootView, @NonNull MCardView cv,
      @NonNull MTextView tvTitulo) {
    this.rootView = rootView;
    this.cv = cv;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public MCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRaymiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRaymiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is the card root itself. An attachToParent of
    // true then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_raymi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRaymiBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String id;
    // cv is looked up first and tvTitulo second. The cast of rootView to MCardView happens only
    // after both are found.
    missingId: {
      id = "cv";
      MCardView cv = rootView.findViewById(R.id.cv);
      if (cv == null) {
        break missingId;
      }

      id = "tvTitulo";
      MTextView tvTitulo = rootView.findViewById(R.id.tvTitulo);
      if (tvTitulo == null) {
        break missingId;
      }

      return new ItemRaymiBinding((MCardView) rootView, cv, tvTitulo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
