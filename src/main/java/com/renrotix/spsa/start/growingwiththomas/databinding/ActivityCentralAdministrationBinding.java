/*
 * Exposes the views of the activity_central_administration layout as final fields. The root is an
 * MNestedScrollView holding an MImageView, a nested MNestedScrollView, a ProgressBar and an
 * MRecyclerView. Both inflate overloads create the view tree and delegate to bind. bind finds the
 * four children by id in declaration order and stops at the first missing one, after which callers
 * read the fields or getRoot.
 */
package com.renrotix.spsa.start.growingwiththomas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.growingwiththomas.R;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;

public final class ActivityCentralAdministrationBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MImageView ivHeader;

  /**
   * Has the same type as the root. findViewById also matches the root if it carries the
   * nsContainer id, so this field and getRoot can return the same object.
   */
  @NonNull
  public final MNestedScrollView nsContainer;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MRecyclerView rvCentralA;

  /**
   * Private, so every instance has passed bind's null checks on all four children.
   */
  private ActivityCentralAdministrationBinding(@NonNull MNestedScrollView rootView,
      @NonNull MImageView ivHeader, @NonNull MNestedScrollView nsContainer,
      @NonNull ProgressBar pbImg, @NonNull MRecyclerView rvCentralA) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.nsContainer = nsContainer;
    this.pbImg = pbImg;
    this.rvCentralA = rvCentralA;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCentralAdministrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCentralAdministrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the scroll view root, not the parent.
    // Attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_central_administration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCentralAdministrationBinding bind(@NonNull View rootView) {
    // Looks up each view in turn and reports the name of the first one missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.ivHeader;
      missingName = "ivHeader";
      MImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.nsContainer;
      missingName = "nsContainer";
      MNestedScrollView nsContainer = rootView.findViewById(id);
      if (nsContainer == null) {
        break missingId;
      }

      id = R.id.pbImg;
      missingName = "pbImg";
      // Assigning to ProgressBar inserts a cast, so a view with this id that is not a ProgressBar
      // throws ClassCastException instead of the missing-view message.
      ProgressBar pbImg = rootView.findViewById(id);
      if (pbImg == null) {
        break missingId;
      }

      id = R.id.rvCentralA;
      missingName = "rvCentralA";
      MRecyclerView rvCentralA = rootView.findViewById(id);
      if (rvCentralA == null) {
        break missingId;
      }

      // The root cast to MNestedScrollView runs only after all four children were found.
      return new ActivityCentralAdministrationBinding((MNestedScrollView) rootView, ivHeader,
          nsContainer, pbImg, rvCentralA);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
