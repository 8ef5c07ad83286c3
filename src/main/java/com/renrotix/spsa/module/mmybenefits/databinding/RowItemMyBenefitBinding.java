/*
 * Binds the row_item_my_benefit layout to typed fields for its constraint layout, image, progress
 * bar and text view. inflate creates the row and delegates to bind, which checks the four ids in
 * order and throws naming the first one absent. The root passed to bind must be an
 * MConstraintLayout, since the cast runs once all lookups succeed.
 */
package com.renrotix.spsa.module.mmybenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.mmybenefits.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowItemMyBenefitBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MConstraintLayout clyItemBenefit;

  @NonNull
  public final MImageView iviItemBenefit;

  @NonNull
  public final ProgressBar pbarItemBenefit;

  @NonNull
  public final MTextView tviItemBenefit;

  private RowItemMyBenefitBinding(@NonNull MConstraintLayout rootView,
      @NonNull MConstraintLayout clyItemBenefit, @NonNull MImageView iviItemBenefit,
      @NonNull ProgressBar pbarItemBenefit, @NonNull MTextView tviItemBenefit) {
    this.rootView = rootView;
    this.clyItemBenefit = clyItemBenefit;
    this.iviItemBenefit = iviItemBenefit;
    this.pbarItemBenefit = pbarItemBenefit;
    this.tviItemBenefit = tviItemBenefit;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemMyBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the row gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemMyBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says. The flag is honoured by the explicit
    // addView below, so bind always receives the row's own top view.
    View root = inflater.inflate(R.layout.row_item_my_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemMyBenefitBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stands in for a chain of nested ifs: any null lookup breaks out with id
    // still holding the failing resource, which the code after the block uses.
    missingId: {
      id = R.id.clyItemBenefit;
      MConstraintLayout clyItemBenefit = rootView.findViewById(id);
      if (clyItemBenefit == null) {
        break missingId;
      }

      id = R.id.iviItemBenefit;
      MImageView iviItemBenefit = rootView.findViewById(id);
      if (iviItemBenefit == null) {
        break missingId;
      }

      id = R.id.pbarItemBenefit;
      ProgressBar pbarItemBenefit = rootView.findViewById(id);
      if (pbarItemBenefit == null) {
        break missingId;
      }

      id = R.id.tviItemBenefit;
      MTextView tviItemBenefit = rootView.findViewById(id);
      if (tviItemBenefit == null) {
        break missingId;
      }

      // Reached only when all four views were found, so every field passed in is non-null.
      return new RowItemMyBenefitBinding((MConstraintLayout) rootView, clyItemBenefit, iviItemBenefit,
          pbarItemBenefit, tviItemBenefit);
    }
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
