/*
 * Wraps the activity_assigned_mesh layout in an object whose public final fields hold ten child
 * views, with the scroll view root available through getRoot. Both inflate overloads build the
 * view tree from the layout resource and pass it to bind. bind looks up each child by id and
 * creates the object only when every lookup succeeds, so a caller never receives one with a
 * missing view. The fields are final, so one binding stays tied to the tree it was made from.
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
import com.renrotix.v3.tomas.mcommons.util.LayoutProgressBar;

public final class ActivityAssignedMeshBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * MNestedScrollView so callers need no cast.
   */
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MButton btNext;

  @NonNull
  public final MImageView ivHeader;

  @NonNull
  public final LayoutProgressBar pb;

  @NonNull
  public final ProgressBar pbImgHeader;

  @NonNull
  public final MRecyclerView rvMode;

  @NonNull
  public final MRecyclerView rvSchool;

  @NonNull
  public final MTextView tvContact;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvTitleMode;

  @NonNull
  public final MTextView tvTitleSchool;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityAssignedMeshBinding(@NonNull MNestedScrollView rootView,
      @NonNull MButton btNext, @NonNull MImageView ivHeader, @NonNull LayoutProgressBar pb,
      @NonNull ProgressBar pbImgHeader, @NonNull MRecyclerView rvMode,
      @NonNull MRecyclerView rvSchool, @NonNull MTextView tvContact,
      @NonNull MTextView tvDescription, @NonNull MTextView tvTitleMode,
      @NonNull MTextView tvTitleSchool) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ivHeader = ivHeader;
    this.pb = pb;
    this.pbImgHeader = pbImgHeader;
    this.rvMode = rvMode;
    this.rvSchool = rvSchool;
    this.tvContact = tvContact;
    this.tvDescription = tvDescription;
    this.tvTitleMode = tvTitleMode;
    this.tvTitleSchool = tvTitleSchool;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssignedMeshBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a parent; the
    // caller must place it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssignedMeshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent, while the attach happens below; attachToParent true needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_assigned_mesh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssignedMeshBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id name.
    String id;
    // Lookups run in field order and stop at the first miss, so if both rvMode and tvContact are
    // absent the message ends in "rvMode".
    missingId: {
      id = "btNext";
      MButton btNext = rootView.findViewById(R.id.btNext);
      if (btNext == null) {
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

      id = "rvMode";
      MRecyclerView rvMode = rootView.findViewById(R.id.rvMode);
      if (rvMode == null) {
        break missingId;
      }

      id = "rvSchool";
      MRecyclerView rvSchool = rootView.findViewById(R.id.rvSchool);
      if (rvSchool == null) {
        break missingId;
      }

      id = "tvContact";
      MTextView tvContact = rootView.findViewById(R.id.tvContact);
      if (tvContact == null) {
        break missingId;
      }

      id = "tvDescription";
      MTextView tvDescription = rootView.findViewById(R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      id = "tvTitleMode";
      MTextView tvTitleMode = rootView.findViewById(R.id.tvTitleMode);
      if (tvTitleMode == null) {
        break missingId;
      }

      id = "tvTitleSchool";
      MTextView tvTitleSchool = rootView.findViewById(R.id.tvTitleSchool);
      if (tvTitleSchool == null) {
        break missingId;
      }

      // The layout's root must be an MNestedScrollView; any other root type throws
      // ClassCastException here, even after every child was found.
      return new ActivityAssignedMeshBinding((MNestedScrollView) rootView, btNext, ivHeader, pb,
          pbImgHeader, rvMode, rvSchool, tvContact, tvDescription, tvTitleMode, tvTitleSchool);
    }
    // Reached only through a break, so id always names the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
