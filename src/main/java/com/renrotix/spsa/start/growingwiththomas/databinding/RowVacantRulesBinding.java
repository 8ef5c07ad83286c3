/*
 * Binds the row_vacant_rules layout, rooted in an MConstraintLayout, to an icon view and a rule
 * text view. Inflation feeds into bind, which resolves both ids under the root. It returns a
 * binding only when both views are present; otherwise it throws with the missing id's resource
 * entry name.
 */
package com.renrotix.spsa.start.growingwiththomas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.growingwiththomas.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;

public final class RowVacantRulesBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MImageView ivIcon;

  @NonNull
  public final TextView tvRule;

  private RowVacantRulesBinding(@NonNull MConstraintLayout rootView, @NonNull MImageView ivIcon,
      @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVacantRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout params for the root, so the layout_
    // attributes on its top element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVacantRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_vacant_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVacantRulesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // The lookups run in this order, so if both ids are absent the exception names ivIcon, never
      // tvRule.
      id = R.id.ivIcon;
      MImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast needs the layout's top element to be an
      // MConstraintLayout or a subclass of it.
      return new RowVacantRulesBinding((MConstraintLayout) rootView, ivIcon, tvRule);
    }
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
