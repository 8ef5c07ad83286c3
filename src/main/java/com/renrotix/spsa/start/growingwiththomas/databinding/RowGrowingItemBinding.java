/*
 * Binds the row_growing_item layout, rooted at a LinearLayout, to five typed children: an
 * ImageView, a nested LinearLayout, a ProgressBar, a RelativeLayout and an MTextView. Both inflate
 * overloads pass their inflated tree to bind, which resolves every child by id once and stores the
 * results in final fields. If any id is not found, bind throws a NullPointerException naming that
 * id instead of returning a binding.
 */
package com.renrotix.spsa.start.growingwiththomas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.growingwiththomas.R;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowGrowingItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, distinct in role from llaOptionContainer even though both are
   * LinearLayouts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iviOption;

  @NonNull
  public final LinearLayout llaOptionContainer;

  @NonNull
  public final ProgressBar pbarOption;

  @NonNull
  public final RelativeLayout rlaySubContainer;

  @NonNull
  public final com.renrotix.v3.mcoreui.ui.widget.MTextView tviOption;

  private RowGrowingItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iviOption,
      @NonNull LinearLayout llaOptionContainer, @NonNull ProgressBar pbarOption,
      @NonNull RelativeLayout rlaySubContainer,
      @NonNull com.renrotix.v3.mcoreui.ui.widget.MTextView tviOption) {
    this.rootView = rootView;
    this.iviOption = iviOption;
    this.llaOptionContainer = llaOptionContainer;
    this.pbarOption = pbarOption;
    this.rlaySubContainer = rlaySubContainer;
    this.tviOption = tviOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGrowingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent has to be non-null because addView is called on it.
   */
  @NonNull
  public static RowGrowingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is always this layout's root, never parent.
    View root = inflater.inflate(R.layout.row_growing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iviOption, llaOptionContainer, pbarOption, rlaySubContainer and tviOption in that
   * order; a tree missing only tviOption still runs the four earlier lookups before throwing.
   */
  @NonNull
  public static RowGrowingItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its name.
    String id;
    missingId: {
      id = "iviOption";
      ImageView iviOption = rootView.findViewById(R.id.iviOption);
      if (iviOption == null) {
        break missingId;
      }

      id = "llaOptionContainer";
      // findViewById also tests the view it is called on, so this resolves to the root itself only
      // if the root carries this id; otherwise it is a descendant distinct from the root.
      LinearLayout llaOptionContainer = rootView.findViewById(R.id.llaOptionContainer);
      if (llaOptionContainer == null) {
        break missingId;
      }

      id = "pbarOption";
      ProgressBar pbarOption = rootView.findViewById(R.id.pbarOption);
      if (pbarOption == null) {
        break missingId;
      }

      id = "rlaySubContainer";
      RelativeLayout rlaySubContainer = rootView.findViewById(R.id.rlaySubContainer);
      if (rlaySubContainer == null) {
        break missingId;
      }

      id = "tviOption";
      com.renrotix.v3.mcoreui.ui.widget.MTextView tviOption = rootView.findViewById(R.id.tviOption);
      if (tviOption == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all five children were found;
      // another root type throws ClassCastException here.
      return new RowGrowingItemBinding((LinearLayout) rootView, iviOption, llaOptionContainer,
          pbarOption, rlaySubContainer, tviOption);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
