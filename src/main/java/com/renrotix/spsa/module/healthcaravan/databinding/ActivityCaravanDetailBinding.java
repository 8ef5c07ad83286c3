/*
 * Gives typed access to the seven required views of the activity_caravan_detail layout, rooted in
 * a nested scroll view: a button, an image view, two linear layouts, a recycler view and two text
 * views. Inflation and binding form one path: the inflate overloads produce the hierarchy, and
 * bind resolves every child by ID before the constructor stores them. A hierarchy missing any of
 * the seven IDs yields no object at all, only an exception naming the first absent view.
 */
package com.renrotix.spsa.module.healthcaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.healthcaravan.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityCaravanDetailBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MButton btPoll;

  @NonNull
  public final MImageView ivHeader;

  @NonNull
  public final LinearLayout lyContentTipsVideo;

  @NonNull
  public final LinearLayout lyContentVideo;

  @NonNull
  public final MRecyclerView rvTips;

  @NonNull
  public final MTextView tvDescriptionTips;

  @NonNull
  public final MTextView tvTitleTips;

  private ActivityCaravanDetailBinding(@NonNull MNestedScrollView rootView,
      @NonNull MButton btPoll, @NonNull MImageView ivHeader,
      @NonNull LinearLayout lyContentTipsVideo, @NonNull LinearLayout lyContentVideo,
      @NonNull MRecyclerView rvTips, @NonNull MTextView tvDescriptionTips,
      @NonNull MTextView tvTitleTips) {
    this.rootView = rootView;
    this.btPoll = btPoll;
    this.ivHeader = ivHeader;
    this.lyContentTipsVideo = lyContentTipsVideo;
    this.lyContentVideo = lyContentVideo;
    this.rvTips = rvTips;
    this.tvDescriptionTips = tvDescriptionTips;
    this.tvTitleTips = tvTitleTips;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaravanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() into a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaravanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here even when attachToParent is true, because with true the inflater
    // would return the parent instead of the layout's root, and bind expects the root.
    View root = inflater.inflate(R.layout.activity_caravan_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaravanDetailBinding bind(@NonNull View rootView) {
    // Records the name of the first required view that is missing.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw below; only a complete
    // set of seven views reaches the return inside it.
    missingId: {
      missingId = "btPoll";
      MButton btPoll = rootView.findViewById(R.id.btPoll);
      if (btPoll == null) {
        break missingId;
      }

      missingId = "ivHeader";
      MImageView ivHeader = rootView.findViewById(R.id.ivHeader);
      if (ivHeader == null) {
        break missingId;
      }

      missingId = "lyContentTipsVideo";
      LinearLayout lyContentTipsVideo = rootView.findViewById(R.id.lyContentTipsVideo);
      if (lyContentTipsVideo == null) {
        break missingId;
      }

      missingId = "lyContentVideo";
      LinearLayout lyContentVideo = rootView.findViewById(R.id.lyContentVideo);
      if (lyContentVideo == null) {
        break missingId;
      }

      missingId = "rvTips";
      MRecyclerView rvTips = rootView.findViewById(R.id.rvTips);
      if (rvTips == null) {
        break missingId;
      }

      missingId = "tvDescriptionTips";
      MTextView tvDescriptionTips = rootView.findViewById(R.id.tvDescriptionTips);
      if (tvDescriptionTips == null) {
        break missingId;
      }

      missingId = "tvTitleTips";
      MTextView tvTitleTips = rootView.findViewById(R.id.tvTitleTips);
      if (tvTitleTips == null) {
        break missingId;
      }

      // A root that is not an MNestedScrollView fails here with ClassCastException, after all
      // lookups have succeeded.
      return new ActivityCaravanDetailBinding((MNestedScrollView) rootView, btPoll, ivHeader,
          lyContentTipsVideo, lyContentVideo, rvTips, tvDescriptionTips, tvTitleTips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
