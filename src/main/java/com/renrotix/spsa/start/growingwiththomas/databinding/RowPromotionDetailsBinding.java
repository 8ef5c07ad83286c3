/*
 * Binds the row_promotion_details layout, rooted at a LinearLayout, to six MTextView children. The
 * inflate overloads create the tree and both end in bind, which resolves every child by id once
 * and stores it in a final field, so later reads cost no further lookups. If any of the six ids is
 * missing, bind throws a NullPointerException naming the first one absent and returns nothing. All
 * six fields and their constructor parameters use the fully qualified name of the same MTextView
 * class the file imports.
 */
package com.renrotix.spsa.start.growingwiththomas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.growingwiththomas.R;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowPromotionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final com.renrotix.v3.mcoreui.ui.widget.MTextView tviNwPosition;

  @NonNull
  public final com.renrotix.v3.mcoreui.ui.widget.MTextView tviPrevPosition;

  @NonNull
  public final com.renrotix.v3.mcoreui.ui.widget.MTextView tviSection;

  @NonNull
  public final com.renrotix.v3.mcoreui.ui.widget.MTextView tviStore;

  @NonNull
  public final com.renrotix.v3.mcoreui.ui.widget.MTextView tviUserCode;

  @NonNull
  public final com.renrotix.v3.mcoreui.ui.widget.MTextView tviUserName;

  /**
   * Private so the only way to build a binding is through bind, which has checked every argument
   * for null.
   */
  private RowPromotionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull com.renrotix.v3.mcoreui.ui.widget.MTextView tviNwPosition,
      @NonNull com.renrotix.v3.mcoreui.ui.widget.MTextView tviPrevPosition,
      @NonNull com.renrotix.v3.mcoreui.ui.widget.MTextView tviSection,
      @NonNull com.renrotix.v3.mcoreui.ui.widget.MTextView tviStore,
      @NonNull com.renrotix.v3.mcoreui.ui.widget.MTextView tviUserCode,
      @NonNull com.renrotix.v3.mcoreui.ui.widget.MTextView tviUserName) {
    this.rootView = rootView;
    this.tviNwPosition = tviNwPosition;
    this.tviPrevPosition = tviPrevPosition;
    this.tviSection = tviSection;
    this.tviStore = tviStore;
    this.tviUserCode = tviUserCode;
    this.tviUserName = tviUserName;
  }

  /**
   * Returns the same LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout params; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is then invoked on it.
   */
  @NonNull
  public static RowPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this row's root, and a non-null parent only
    // decides its layout params.
    View root = inflater.inflate(R.layout.row_promotion_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up tviNwPosition, tviPrevPosition, tviSection, tviStore, tviUserCode and tviUserName in
   * that order; for example, a tree lacking tviStore and tviUserName throws with "Missing required
   * view with ID: tviStore", and tviUserCode and tviUserName are never looked up.
   */
  @NonNull
  public static RowPromotionDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its name.
    String id;
    missingId: {
      id = "tviNwPosition";
      com.renrotix.v3.mcoreui.ui.widget.MTextView tviNwPosition = rootView.findViewById(R.id.tviNwPosition);
      if (tviNwPosition == null) {
        break missingId;
      }

      id = "tviPrevPosition";
      com.renrotix.v3.mcoreui.ui.widget.MTextView tviPrevPosition = rootView.findViewById(R.id.tviPrevPosition);
      if (tviPrevPosition == null) {
        break missingId;
      }

      id = "tviSection";
      com.renrotix.v3.mcoreui.ui.widget.MTextView tviSection = rootView.findViewById(R.id.tviSection);
      if (tviSection == null) {
        break missingId;
      }

      id = "tviStore";
      com.renrotix.v3.mcoreui.ui.widget.MTextView tviStore = rootView.findViewById(R.id.tviStore);
      if (tviStore == null) {
        break missingId;
      }

      id = "tviUserCode";
      com.renrotix.v3.mcoreui.ui.widget.MTextView tviUserCode = rootView.findViewById(R.id.tviUserCode);
      if (tviUserCode == null) {
        break missingId;
      }

      id = "tviUserName";
      com.renrotix.v3.mcoreui.ui.widget.MTextView tviUserName = rootView.findViewById(R.id.tviUserName);
      if (tviUserName == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast then requires a LinearLayout
      // root and throws ClassCastException for any other type.
      return new RowPromotionDetailsBinding((LinearLayout) rootView, tviNwPosition, tviPrevPosition,
          tviSection, tviStore, tviUserCode, tviUserName);
    }
    // id still holds the name assigned just before the failed lookup, which is how the message
    // identifies the missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
