/*
 * Inflates the activity_category layout and binds its MNestedScrollView root to five child views:
 * an image, two text views, pb and an MRecyclerView. bind does each lookup once, in field order,
 * and an instance exists only when every lookup succeeded. Both inflate overloads delegate to
 * bind, and getRoot returns the same view that bind received.
 */
package com.renrotix.spsa.module.meureka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.meureka.R;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MImageView MImageView2;

  @NonNull
  public final MTextView MTextView10;

  @NonNull
  public final MTextView MTextView9;

  @NonNull
  public final RelativeLayout pb;

  @NonNull
  public final MRecyclerView rvCategory;

  private ActivityCategoryBinding(@NonNull MNestedScrollView rootView,
      @NonNull MImageView MImageView2, @NonNull MTextView MTextView10, @NonNull MTextView MTextView9,
      @NonNull RelativeLayout pb, @NonNull MRecyclerView rvCategory) {
    this.rootView = rootView;
    this.MImageView2 = MImageView2;
    this.MTextView10 = MTextView10;
    this.MTextView9 = MTextView9;
    this.pb = pb;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and no attach, so the caller must place
    // getRoot() into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Attaching happens in the next step so the
    // inflater returns the layout root, which bind expects. If attachToParent is true and parent
    // is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; missingId holds its ID name for the error.
    String missingId;
    missingId: {
      missingId = "MImageView2";
      MImageView MImageView2 = rootView.findViewById(R.id.MImageView2);
      if (MImageView2 == null) {
        break missingId;
      }

      missingId = "MTextView10";
      MTextView MTextView10 = rootView.findViewById(R.id.MTextView10);
      if (MTextView10 == null) {
        break missingId;
      }

      missingId = "MTextView9";
      MTextView MTextView9 = rootView.findViewById(R.id.MTextView9);
      if (MTextView9 == null) {
        break missingId;
      }

      missingId = "pb";
      // pb is declared as a RelativeLayout, so the view with this ID must be one, or the implicit
      // cast on assignment throws ClassCastException.
      RelativeLayout pb = rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      missingId = "rvCategory";
      MRecyclerView rvCategory = rootView.findViewById(R.id.rvCategory);
      if (rvCategory == null) {
        break missingId;
      }

      return new ActivityCategoryBinding((MNestedScrollView) rootView, MImageView2, MTextView10,
          MTextView9, pb, rvCategory);
    }
    // Example: if MTextView9 is missing, the message ends in MTextView9, and pb and rvCategory are
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
