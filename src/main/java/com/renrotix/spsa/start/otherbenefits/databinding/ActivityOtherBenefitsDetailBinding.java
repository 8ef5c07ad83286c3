/*
 * Binds the activity_other_benefits_detail layout, rooted in a NestedScrollView, to eight child
 * views: two images, a card, a linear layout, a progress bar and three text views. Inflation
 * always goes through bind, which finds each child by id in the order the fields are declared and
 * stops at the first id with no matching view. On success, every field is set once in the
 * constructor and never changes. On failure, no binding is created and the caller gets an
 * exception carrying that id's resource entry name.
 */
package com.renrotix.spsa.start.otherbenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.otherbenefits.R;
import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityOtherBenefitsDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MImageView iviBenefit;

  @NonNull
  public final MImageView iviIcon;

  @NonNull
  public final MCardView llayContainer;

  /**
   * This field fixes the type at LinearLayout, so the element with this id in the layout must be a
   * LinearLayout or a subclass. Otherwise the assignment from findViewById in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llayDiscounts;

  @NonNull
  public final ProgressBar pbivBenefit;

  @NonNull
  public final MTextView tviAddress;

  @NonNull
  public final MTextView tviBenefit;

  @NonNull
  public final MTextView tviInfo;

  private ActivityOtherBenefitsDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull MImageView iviBenefit, @NonNull MImageView iviIcon, @NonNull MCardView llayContainer,
      @NonNull LinearLayout llayDiscounts, @NonNull ProgressBar pbivBenefit,
      @NonNull MTextView tviAddress, @NonNull MTextView tviBenefit, @NonNull MTextView tviInfo) {
    this.rootView = rootView;
    this.iviBenefit = iviBenefit;
    this.iviIcon = iviIcon;
    this.llayContainer = llayContainer;
    this.llayDiscounts = llayDiscounts;
    this.pbivBenefit = pbivBenefit;
    this.tviAddress = tviAddress;
    this.tviBenefit = tviBenefit;
    this.tviInfo = tviInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherBenefitsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflater produces no layout params for the root, and its layout_
    // attributes have no effect once it is later added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherBenefitsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. Passing true would make inflate return the parent
    // instead of the new root, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.activity_other_benefits_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherBenefitsDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.iviBenefit;
      MImageView iviBenefit = rootView.findViewById(id);
      if (iviBenefit == null) {
        break missingId;
      }

      id = R.id.iviIcon;
      MImageView iviIcon = rootView.findViewById(id);
      if (iviIcon == null) {
        break missingId;
      }

      id = R.id.llayContainer;
      MCardView llayContainer = rootView.findViewById(id);
      if (llayContainer == null) {
        break missingId;
      }

      id = R.id.llayDiscounts;
      LinearLayout llayDiscounts = rootView.findViewById(id);
      if (llayDiscounts == null) {
        break missingId;
      }

      id = R.id.pbivBenefit;
      ProgressBar pbivBenefit = rootView.findViewById(id);
      if (pbivBenefit == null) {
        break missingId;
      }

      id = R.id.tviAddress;
      MTextView tviAddress = rootView.findViewById(id);
      if (tviAddress == null) {
        break missingId;
      }

      id = R.id.tviBenefit;
      MTextView tviBenefit = rootView.findViewById(id);
      if (tviBenefit == null) {
        break missingId;
      }

      id = R.id.tviInfo;
      MTextView tviInfo = rootView.findViewById(id);
      if (tviInfo == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast to NestedScrollView is the one check
      // bind makes on the root itself.
      return new ActivityOtherBenefitsDetailBinding((NestedScrollView) rootView, iviBenefit, iviIcon,
          llayContainer, llayDiscounts, pbivBenefit, tviAddress, tviBenefit, tviInfo);
    }
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
