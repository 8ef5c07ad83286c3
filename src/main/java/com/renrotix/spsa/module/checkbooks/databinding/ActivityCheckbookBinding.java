/*
 * Wraps the activity_checkbook layout in an object holding typed references to its nested scroll
 * view root and four required children. Both inflate overloads create the hierarchy and pass its
 * root to bind, which can also be called on a root inflated elsewhere. bind looks up each child by
 * ID and constructs the object only when every one is found. The fields are final, so an instance
 * stays tied to the one hierarchy it was bound to.
 */
package com.renrotix.spsa.module.checkbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.checkbooks.R;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityCheckbookBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MRecyclerView mFormListView;

  @NonNull
  public final RelativeLayout pb;

  @NonNull
  public final MTextView tvDetial;

  @NonNull
  public final MTextView tvTitulo;

  private ActivityCheckbookBinding(@NonNull MNestedScrollView rootView,
      @NonNull MRecyclerView mFormListView, @NonNull RelativeLayout pb,
      @NonNull MTextView tvDetial, @NonNull MTextView tvTitulo) {
    this.rootView = rootView;
    this.mFormListView = mFormListView;
    this.pb = pb;
    this.tvDetial = tvDetial;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true the inflater would return the parent
    // instead of the layout's own root, which bind needs; a non-null parent still supplies layout
    // parameters for that root.
    View root = inflater.inflate(R.layout.activity_checkbook, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckbookBinding bind(@NonNull View rootView) {
    // Records the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "mFormListView";
      MRecyclerView mFormListView = rootView.findViewById(R.id.mFormListView);
      if (mFormListView == null) {
        break missingId;
      }

      missingId = "pb";
      RelativeLayout pb = rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      missingId = "tvDetial";
      MTextView tvDetial = rootView.findViewById(R.id.tvDetial);
      if (tvDetial == null) {
        break missingId;
      }

      missingId = "tvTitulo";
      MTextView tvTitulo = rootView.findViewById(R.id.tvTitulo);
      if (tvTitulo == null) {
        break missingId;
      }

      return new ActivityCheckbookBinding((MNestedScrollView) rootView, mFormListView, pb, tvDetial,
          tvTitulo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
