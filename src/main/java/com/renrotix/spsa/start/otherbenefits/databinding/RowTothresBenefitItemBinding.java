/*
 * Holds typed references to the views of one benefit row layout, found once by id so callers need
 * no repeated lookups. Each inflate overload inflates the layout without attaching it, adds it to
 * the parent if asked, then passes the root to bind. bind looks up each child view in turn and
 * builds the binding only when all seven are present; otherwise it throws, naming the first
 * missing id. The root itself must be an MCardView, because bind casts it.
 */
package com.renrotix.spsa.start.otherbenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.otherbenefits.R;
import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowTothresBenefitItemBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and cast from the view passed to bind.
   */
  @NonNull
  private final MCardView rootView;

  @NonNull
  public final MCardView cviOtherBenefit;

  @NonNull
  public final MImageView ivIcon;

  @NonNull
  public final LinearLayout llayHeader;

  @NonNull
  public final ProgressBar pbItems;

  @NonNull
  public final MTextView tvSubGroupBenefit;

  @NonNull
  public final MTextView tvUntil;

  @NonNull
  public final MTextView tviBenefit;

  private RowTothresBenefitItemBinding(@NonNull MCardView rootView,
      @NonNull MCardView cviOtherBenefit, @NonNull MImageView ivIcon,
      @NonNull LinearLayout llayHeader, @NonNull ProgressBar pbItems,
      @NonNull MTextView tvSubGroupBenefit, @NonNull MTextView tvUntil,
      @NonNull MTextView tviBenefit) {
    this.rootView = rootView;
    this.cviOtherBenefit = cviOtherBenefit;
    this.ivIcon = ivIcon;
    this.llayHeader = llayHeader;
    this.pbItems = pbItems;
    this.tvSubGroupBenefit = tvSubGroupBenefit;
    this.tvUntil = tvUntil;
    this.tviBenefit = tviBenefit;
  }

  @Override
  @NonNull
  public MCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTothresBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the returned root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTothresBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the call returns the layout root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.row_tothres_benefit_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTothresBenefitItemBinding bind(@NonNull View rootView) {
    // On the first missing view, record its name and leave the block to throw.
    String id;
    missingId: {
      MCardView cviOtherBenefit = rootView.findViewById(R.id.cviOtherBenefit);
      if (cviOtherBenefit == null) {
        id = "cviOtherBenefit";
        break missingId;
      }
      MImageView ivIcon = rootView.findViewById(R.id.ivIcon);
      if (ivIcon == null) {
        id = "ivIcon";
        break missingId;
      }
      LinearLayout llayHeader = rootView.findViewById(R.id.llayHeader);
      if (llayHeader == null) {
        id = "llayHeader";
        break missingId;
      }
      ProgressBar pbItems = rootView.findViewById(R.id.pbItems);
      if (pbItems == null) {
        id = "pbItems";
        break missingId;
      }
      MTextView tvSubGroupBenefit = rootView.findViewById(R.id.tvSubGroupBenefit);
      if (tvSubGroupBenefit == null) {
        id = "tvSubGroupBenefit";
        break missingId;
      }
      MTextView tvUntil = rootView.findViewById(R.id.tvUntil);
      if (tvUntil == null) {
        id = "tvUntil";
        break missingId;
      }
      MTextView tviBenefit = rootView.findViewById(R.id.tviBenefit);
      if (tviBenefit == null) {
        id = "tviBenefit";
        break missingId;
      }
      // Reached only when every lookup succeeded; the cast throws ClassCastException if the view
      // passed in is not an MCardView.
      return new RowTothresBenefitItemBinding((MCardView) rootView, cviOtherBenefit, ivIcon,
          llayHeader, pbItems, tvSubGroupBenefit, tvUntil, tviBenefit);
    }
    // id names the first missing view, so a layout lacking pbItems gives a message ending in
    // pbItems, and views after it are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
