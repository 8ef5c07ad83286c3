/*
 * Binds the item_rules layout, an MConstraintLayout root containing a clEncuesta layout and the
 * tvCant and tvRule texts. inflate builds the tree and hands it to bind, which fetches the three
 * children by ID in order. bind only constructs the binding if none of those lookups returns null.
 */
package com.renrotix.spsa.module.olimpiadas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.olimpiadas.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ItemRulesBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  /**
   * Looked up by an ID that other layouts also use; the search is limited to this rootView, so the
   * view comes from item_rules.
   */
  @NonNull
  public final MConstraintLayout clEncuesta;

  @NonNull
  public final MTextView tvCant;

  @NonNull
  public final MTextView tvRule;

  private ItemRulesBinding(@NonNull MConstraintLayout rootView,
      @NonNull MConstraintLayout clEncuesta, @NonNull MTextView tvCant,
      @NonNull MTextView tvRule) {
    this.rootView = rootView;
    this.clEncuesta = clEncuesta;
    this.tvCant = tvCant;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root keeps only the layout params it defines itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the item's root, not the parent.
    View root = inflater.inflate(R.layout.item_rules, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRulesBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "clEncuesta";
      MConstraintLayout clEncuesta = rootView.findViewById(R.id.clEncuesta);
      if (clEncuesta == null) {
        break missingId;
      }

      missingId = "tvCant";
      MTextView tvCant = rootView.findViewById(R.id.tvCant);
      if (tvCant == null) {
        break missingId;
      }

      missingId = "tvRule";
      MTextView tvRule = rootView.findViewById(R.id.tvRule);
      if (tvRule == null) {
        break missingId;
      }

      // The root is cast only after the three lookups pass; any class other than MConstraintLayout
      // throws ClassCastException.
      return new ItemRulesBinding((MConstraintLayout) rootView, clEncuesta, tvCant, tvRule);
    }
    // If tvCant is missing, for example, the message ends in "tvCant", and tvRule is not looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
