/*
 * Gathers five child views of a row layout whose root is an MConstraintLayout: two MImageViews,
 * two MTextViews and a plain View. inflate ends in bind, which looks them up in field order. bind
 * returns an immutable holder when all five exist and otherwise throws NullPointerException naming
 * the first missing id.
 */
package com.renrotix.spsa.module.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.recognition.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class SpsaRowCollaboratorItemBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MImageView ivCollaborator;

  @NonNull
  public final MImageView ivPlus;

  @NonNull
  public final MTextView tvArea;

  @NonNull
  public final MTextView tvName;

  @NonNull
  public final View view5;

  /**
   * Called only from bind after every lookup, so each stored reference is non-null.
   */
  private SpsaRowCollaboratorItemBinding(@NonNull MConstraintLayout rootView,
      @NonNull MImageView ivCollaborator, @NonNull MImageView ivPlus, @NonNull MTextView tvArea,
      @NonNull MTextView tvName, @NonNull View view5) {
    this.rootView = rootView;
    this.ivCollaborator = ivCollaborator;
    this.ivPlus = ivPlus;
    this.tvArea = tvArea;
    this.tvName = tvName;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpsaRowCollaboratorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpsaRowCollaboratorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row's own root; the parent is passed only
    // to build matching layout params.
    View root = inflater.inflate(R.layout.spsa_row_collaborator_item, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpsaRowCollaboratorItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivCollaborator;
      // The variable type drives the cast inside findViewById, so a view of another class under
      // this id throws ClassCastException.
      MImageView ivCollaborator = rootView.findViewById(id);
      if (ivCollaborator == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      MImageView ivPlus = rootView.findViewById(id);
      if (ivPlus == null) {
        break missingId;
      }

      // If both tvArea and tvName are missing, the search stops here, and only tvArea appears in
      // the message.
      id = R.id.tvArea;
      MTextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvName;
      MTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // The root must be an MConstraintLayout; otherwise the cast throws ClassCastException.
      return new SpsaRowCollaboratorItemBinding((MConstraintLayout) rootView, ivCollaborator,
          ivPlus, tvArea, tvName, view5);
    }
    // Converts the numeric id into its resource name for the message, for example "Missing
    // required view with ID: view5".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
