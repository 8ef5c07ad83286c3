/*
 * Binds the item_benefit layout, a card holding an ImageView, a progress bar and an MTextView, to
 * typed final fields. inflate ends in bind, which checks the four required IDs in order. bind
 * either throws naming the first absent one or builds the instance, and getRoot returns the card
 * passed to bind.
 */
package com.renrotix.v3.tomas.mbenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mbenefits.R;

public final class ItemBenefitBinding implements ViewBinding {
  @NonNull
  private final MCardView rootView;

  /**
   * findViewById also tests rootView itself, so when the card root carries the cviItemBenefit ID,
   * this field and getRoot() are the same object.
   */
  @NonNull
  public final MCardView cviItemBenefit;

  @NonNull
  public final ImageView iviItemBenefit;

  @NonNull
  public final ProgressBar pbarItemBenefit;

  @NonNull
  public final MTextView tviItemBenefit;

  private ItemBenefitBinding(@NonNull MCardView rootView, @NonNull MCardView cviItemBenefit,
      @NonNull ImageView iviItemBenefit, @NonNull ProgressBar pbarItemBenefit,
      @NonNull MTextView tviItemBenefit) {
    this.rootView = rootView;
    this.cviItemBenefit = cviItemBenefit;
    this.iviItemBenefit = iviItemBenefit;
    this.pbarItemBenefit = pbarItemBenefit;
    this.tviItemBenefit = tviItemBenefit;
  }

  @Override
  @NonNull
  public MCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the view is added right away, which needs a non-null parent.
    // Passing false leaves adding to the caller, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitBinding bind(@NonNull View rootView) {
    // Holds the ID name of the first required view that is missing.
    String missingId;
    // Every lookup writes its ID name first, so any break carries that name to the throw. For
    // example, if cviItemBenefit and iviItemBenefit are found but pbarItemBenefit is not, the
    // message names pbarItemBenefit.
    missingId: {
      missingId = "cviItemBenefit";
      MCardView cviItemBenefit = rootView.findViewById(R.id.cviItemBenefit);
      if (cviItemBenefit == null) {
        break missingId;
      }

      missingId = "iviItemBenefit";
      ImageView iviItemBenefit = rootView.findViewById(R.id.iviItemBenefit);
      if (iviItemBenefit == null) {
        break missingId;
      }

      missingId = "pbarItemBenefit";
      ProgressBar pbarItemBenefit = rootView.findViewById(R.id.pbarItemBenefit);
      if (pbarItemBenefit == null) {
        break missingId;
      }

      missingId = "tviItemBenefit";
      MTextView tviItemBenefit = rootView.findViewById(R.id.tviItemBenefit);
      if (tviItemBenefit == null) {
        break missingId;
      }

      // Throws ClassCastException if the item's root is not an MCardView.
      return new ItemBenefitBinding((MCardView) rootView, cviItemBenefit, iviItemBenefit,
          pbarItemBenefit, tviItemBenefit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
