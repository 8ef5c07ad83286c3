/*
 * Holds typed references to the views of the spsa_message_dialog layout: an MConstraintLayout
 * root, two MButtons, an MImageView and two MTextViews. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each child once by ID and throws if any is absent, so a
 * returned instance never has a null field.
 */
package com.renrotix.v3.tomas.mcommons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mcommons.R;

/**
 * A view binding for the layout resource {@code spsa_message_dialog.xml}.
 */
public final class SpsaMessageDialogBinding implements ViewBinding {
  /**
   * The root after bind casts it to MConstraintLayout. getRoot returns it with that type, so
   * callers do not need to cast again.
   */
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MButton btCancel;

  @NonNull
  public final MButton btToAccept;

  @NonNull
  public final MImageView ivIconHeader;

  @NonNull
  public final MTextView tvMessage;

  @NonNull
  public final MTextView tvTitle;

  private SpsaMessageDialogBinding(@NonNull MConstraintLayout rootView,
      @NonNull MButton btCancel, @NonNull MButton btToAccept, @NonNull MImageView ivIconHeader,
      @NonNull MTextView tvMessage, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btToAccept = btToAccept;
    this.ivIconHeader = ivIconHeader;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpsaMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to create layout params from, so the root's
    // own layout attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpsaMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that it supplies layout params without
    // attaching. With true, inflate would return the parent instead of the layout root, and bind
    // would search the wrong tree.
    View root = inflater.inflate(R.layout.spsa_message_dialog, parent, false);
    // If attachToParent is true, parent must not be null, because parent.addView would otherwise
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpsaMessageDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID name.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it still names the view that was not
      // found. The checks run in field order, so only the first missing view is reported.
      id = R.id.btCancel;
      MButton btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btToAccept;
      MButton btToAccept = rootView.findViewById(id);
      if (btToAccept == null) {
        break missingId;
      }

      id = R.id.ivIconHeader;
      MImageView ivIconHeader = rootView.findViewById(id);
      if (ivIconHeader == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root passed in to be an MConstraintLayout. Any other type throws
      // ClassCastException here, after all five children have been found.
      return new SpsaMessageDialogBinding((MConstraintLayout) rootView, btCancel, btToAccept,
          ivIconHeader, tvMessage, tvTitle);
    }
    // Example: if btToAccept is absent, the block breaks with id = R.id.btToAccept.
    // getResourceEntryName gives "btToAccept", and the message becomes "Missing required view with
    // ID: btToAccept".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
