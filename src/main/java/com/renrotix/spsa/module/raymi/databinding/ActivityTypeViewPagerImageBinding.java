/*
 * Binds the activity_type_view_pager_image layout, whose root is an MConstraintLayout holding an
 * MButton, a LinearLayout and an MViewPager. inflate creates the hierarchy and routes it through
 * bind. bind looks up the three children by id and builds the binding only when all are present.
 * getRoot returns that constraint layout.
 */
package com.renrotix.spsa.module.raymi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.raymi.R;
import com.renrotix.v3.mcoreui.ui.view.MViewPager;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;

public final class ActivityTypeViewPagerImageBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MButton btDownload;

  @NonNull
  public final LinearLayout llStartIndicator;

  @NonNull
  public final MViewPager vp;

  private ActivityTypeViewPagerImageBinding(@NonNull MConstraintLayout rootView,
      @NonNull MButton btDownload, @NonNull LinearLayout llStartIndicator,
      @NonNull MViewPager vp) {
    this.rootView = rootView;
    this.btDownload = btDownload;
    this.llStartIndicator = llStartIndicator;
    this.vp = vp;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypeViewPagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypeViewPagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false. That root must be an
    // MConstraintLayout for the cast in bind to pass.
    View root = inflater.inflate(R.layout.activity_type_view_pager_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypeViewPagerImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String id;
    // Lookups go btDownload, llStartIndicator, vp. For example, with the button present but the
    // LinearLayout missing, the block breaks with id "llStartIndicator" and vp is never searched.
    missingId: {
      id = "btDownload";
      MButton btDownload = rootView.findViewById(R.id.btDownload);
      if (btDownload == null) {
        break missingId;
      }

      id = "llStartIndicator";
      LinearLayout llStartIndicator = rootView.findViewById(R.id.llStartIndicator);
      if (llStartIndicator == null) {
        break missingId;
      }

      id = "vp";
      MViewPager vp = rootView.findViewById(R.id.vp);
      if (vp == null) {
        break missingId;
      }

      return new ActivityTypeViewPagerImageBinding((MConstraintLayout) rootView, btDownload,
          llStartIndicator, vp);
    }
    // The message is the fixed prefix joined with the name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
