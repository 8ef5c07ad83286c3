/*
 * Binds the row_benefit_category layout, rooted in an MCardView, to an inner card cvBCategory, an
 * image iv, a progress bar pbImg and a title text view. Each inflate overload ends in bind, which
 * looks up the four ids in field order and builds the binding only when all four are found.
 */
package com.renrotix.spsa.start.otherbenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.otherbenefits.R;
import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowBenefitCategoryBinding implements ViewBinding {
  @NonNull
  private final MCardView rootView;

  @NonNull
  public final MCardView cvBCategory;

  @NonNull
  public final MImageView iv;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvTitle;

  private RowBenefitCategoryBinding(@NonNull MCardView rootView,
      @NonNull MCardView cvBCategory, @NonNull MImageView iv, @NonNull ProgressBar pbImg,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.cvBCategory = cvBCategory;
    this.iv = iv;
    this.pbImg = pbImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBenefitCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBenefitCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_benefit_category, parent, false);
    if (attachToParent) {
      // The parent must be non-null here. The root is added carrying the layout params the
      // inflater built from it in the call above.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBenefitCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // findViewById checks the root's own id before searching its children. So if the root itself
      // carried this id, cvBCategory would be the same object as rootView.
      id = R.id.cvBCategory;
      MCardView cvBCategory = rootView.findViewById(id);
      if (cvBCategory == null) {
        break missingId;
      }

      id = R.id.iv;
      MImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.pbImg;
      ProgressBar pbImg = rootView.findViewById(id);
      if (pbImg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowBenefitCategoryBinding((MCardView) rootView, cvBCategory, iv, pbImg, tvTitle);
    }
    // id holds whichever lookup failed first. For example, with cvBCategory and iv present but
    // pbImg absent, the message names pbImg.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
