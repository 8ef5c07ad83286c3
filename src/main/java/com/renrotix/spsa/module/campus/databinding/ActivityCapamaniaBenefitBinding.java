/*
 * Wraps the activity_capamania_benefit layout in an object holding its scroll view root and six
 * required children: a start button, an image with its own ProgressBar, a RecyclerView and two
 * text views. inflate creates the tree from the layout and hands it to bind. bind finds each child
 * by id and builds the object only if all six exist. A missing id makes it throw a
 * NullPointerException naming that id instead of returning a partial binding.
 */
package com.renrotix.spsa.module.campus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.campus.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityCapamaniaBenefitBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as MNestedScrollView so callers can use scroll view
   * methods without a cast.
   */
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MButton btStart;

  @NonNull
  public final MImageView ivTomas;

  @NonNull
  public final ProgressBar pbImgTomas;

  @NonNull
  public final MRecyclerView rvBenefit;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvTitle;

  private ActivityCapamaniaBenefitBinding(@NonNull MNestedScrollView rootView,
      @NonNull MButton btStart, @NonNull MImageView ivTomas, @NonNull ProgressBar pbImgTomas,
      @NonNull MRecyclerView rvBenefit, @NonNull MTextView tvDescription,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.btStart = btStart;
    this.ivTomas = ivTomas;
    this.pbImgTomas = pbImgTomas;
    this.rvBenefit = rvBenefit;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCapamaniaBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCapamaniaBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching keeps the parent's layout params on the root;
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_capamania_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCapamaniaBenefitBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id name.
    String id;
    // Children are checked in field order, so if both pbImgTomas and tvTitle are absent the
    // message reports "pbImgTomas".
    missingId: {
      id = "btStart";
      MButton btStart = rootView.findViewById(R.id.btStart);
      if (btStart == null) {
        break missingId;
      }

      id = "ivTomas";
      MImageView ivTomas = rootView.findViewById(R.id.ivTomas);
      if (ivTomas == null) {
        break missingId;
      }

      id = "pbImgTomas";
      ProgressBar pbImgTomas = rootView.findViewById(R.id.pbImgTomas);
      if (pbImgTomas == null) {
        break missingId;
      }

      id = "rvBenefit";
      MRecyclerView rvBenefit = rootView.findViewById(R.id.rvBenefit);
      if (rvBenefit == null) {
        break missingId;
      }

      id = "tvDescription";
      MTextView tvDescription = rootView.findViewById(R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      id = "tvTitle";
      MTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be an MNestedScrollView or this cast throws ClassCastException.
      return new ActivityCapamaniaBenefitBinding((MNestedScrollView) rootView, btStart, ivTomas,
          pbImgTomas, rvBenefit, tvDescription, tvTitle);
    }
    // Reached only through a break, so id names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
