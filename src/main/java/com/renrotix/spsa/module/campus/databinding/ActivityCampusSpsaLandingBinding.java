/*
 * Wraps the activity_campus_spsa_landing layout in an object holding its scroll view root and six
 * required children: two image views, two progress indicators of different types, a RecyclerView
 * and a title text. inflate creates the tree from the layout and passes it to bind. bind resolves
 * every id in turn and builds the object only when all are present; otherwise it throws naming the
 * first absent view.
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
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mcommons.util.LayoutProgressBar;

public final class ActivityCampusSpsaLandingBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MImageView ivBackground;

  @NonNull
  public final MImageView ivHeader;

  @NonNull
  public final LayoutProgressBar pb;

  @NonNull
  public final ProgressBar pbImgHeader;

  @NonNull
  public final MRecyclerView rv;

  @NonNull
  public final MTextView tvTitle;

  private ActivityCampusSpsaLandingBinding(@NonNull MNestedScrollView rootView,
      @NonNull MImageView ivBackground, @NonNull MImageView ivHeader, @NonNull LayoutProgressBar pb,
      @NonNull ProgressBar pbImgHeader, @NonNull MRecyclerView rv, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivHeader = ivHeader;
    this.pb = pb;
    this.pbImgHeader = pbImgHeader;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampusSpsaLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampusSpsaLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the separate addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_campus_spsa_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampusSpsaLandingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id name.
    String id;
    // Checks run ivBackground, ivHeader, pb, pbImgHeader, rv, tvTitle; with only tvTitle absent,
    // all five earlier lookups succeed before the break and the message ends in "tvTitle".
    missingId: {
      id = "ivBackground";
      MImageView ivBackground = rootView.findViewById(R.id.ivBackground);
      if (ivBackground == null) {
        break missingId;
      }

      id = "ivHeader";
      MImageView ivHeader = rootView.findViewById(R.id.ivHeader);
      if (ivHeader == null) {
        break missingId;
      }

      id = "pb";
      LayoutProgressBar pb = rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      id = "pbImgHeader";
      ProgressBar pbImgHeader = rootView.findViewById(R.id.pbImgHeader);
      if (pbImgHeader == null) {
        break missingId;
      }

      id = "rv";
      MRecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = "tvTitle";
      MTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be an MNestedScrollView or this cast throws ClassCastException.
      return new ActivityCampusSpsaLandingBinding((MNestedScrollView) rootView, ivBackground,
          ivHeader, pb, pbImgHeader, rv, tvTitle);
    }
    // Only a break reaches here, so id holds the missing view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
