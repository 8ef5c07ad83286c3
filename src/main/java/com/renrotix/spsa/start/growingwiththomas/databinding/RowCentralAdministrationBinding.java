/*
 * Binds the row_central_administration layout, rooted at an MConstraintLayout, to two typed
 * children: the MButton btAction and the MTextView tvTitle. Inflation and binding share one path:
 * both inflate overloads end in bind, which finds each child by id once and throws a
 * NullPointerException naming the first missing id.
 */
package com.renrotix.spsa.start.growingwiththomas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.growingwiththomas.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowCentralAdministrationBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MButton btAction;

  @NonNull
  public final MTextView tvTitle;

  private RowCentralAdministrationBinding(@NonNull MConstraintLayout rootView,
      @NonNull MButton btAction, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCentralAdministrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static RowCentralAdministrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the row's root and not parent.
    View root = inflater.inflate(R.layout.row_central_administration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btAction before tvTitle; if the tree lacks both, the message reads "Missing required
   * view with ID: btAction".
   */
  @NonNull
  public static RowCentralAdministrationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its name.
    String id;
    missingId: {
      id = "btAction";
      MButton btAction = rootView.findViewById(R.id.btAction);
      if (btAction == null) {
        break missingId;
      }

      id = "tvTitle";
      MTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to MConstraintLayout happens only after both lookups succeed, and fails with
      // ClassCastException if the root is of another type.
      return new RowCentralAdministrationBinding((MConstraintLayout) rootView, btAction, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
