/*
 * Binds the activity_tbenefit_category layout, rooted in an MNestedScrollView, to two image views,
 * a RelativeLayout named pb and a recycler view. Inflation always funnels into bind, which
 * resolves the four ids in field order and returns a binding only when all four are present.
 */
package com.renrotix.spsa.start.otherbenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.otherbenefits.R;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;

public final class ActivityTbenefitCategoryBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  /**
   * The field shares its name with its type. Java keeps type names and variable names apart, so
   * the declaration is valid. But wherever a bare MImageView could mean either, as in
   * MImageView.someMember, Java picks the field or local variable rather than the class.
   */
  @NonNull
  public final MImageView MImageView;

  @NonNull
  public final MImageView MImageView2;

  @NonNull
  public final RelativeLayout pb;

  @NonNull
  public final MRecyclerView rvBenefitsCategory;

  private ActivityTbenefitCategoryBinding(@NonNull MNestedScrollView rootView,
      @NonNull MImageView MImageView, @NonNull MImageView MImageView2,
      @NonNull RelativeLayout pb, @NonNull MRecyclerView rvBenefitsCategory) {
    this.rootView = rootView;
    this.MImageView = MImageView;
    this.MImageView2 = MImageView2;
    this.pb = pb;
    this.rvBenefitsCategory = rvBenefitsCategory;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTbenefitCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTbenefitCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Whether the root actually joins the
    // parent is decided by attachToParent below.
    View root = inflater.inflate(R.layout.activity_tbenefit_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTbenefitCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // The id and the local variable also carry the type's name. The later declaration of
      // MImageView2 still parses, because a name in type position is read as the type.
      id = R.id.MImageView;
      MImageView MImageView = rootView.findViewById(id);
      if (MImageView == null) {
        break missingId;
      }

      id = R.id.MImageView2;
      MImageView MImageView2 = rootView.findViewById(id);
      if (MImageView2 == null) {
        break missingId;
      }

      id = R.id.pb;
      RelativeLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvBenefitsCategory;
      MRecyclerView rvBenefitsCategory = rootView.findViewById(id);
      if (rvBenefitsCategory == null) {
        break missingId;
      }

      return new ActivityTbenefitCategoryBinding((MNestedScrollView) rootView, MImageView,
          MImageView2, pb, rvBenefitsCategory);
    }
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
