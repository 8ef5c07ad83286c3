/*
 * Binds the row_vacant_adapter layout, rooted at an MConstraintLayout, to its single MButton child
 * btVacant. Both inflate overloads pass the inflated tree to bind, which finds btVacant by id once
 * and throws a NullPointerException naming it if it is absent.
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

public final class RowVacantAdapterBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MButton btVacant;

  private RowVacantAdapterBinding(@NonNull MConstraintLayout rootView, @NonNull MButton btVacant) {
    this.rootView = rootView;
    this.btVacant = btVacant;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVacantAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView below runs on null.
   */
  @NonNull
  public static RowVacantAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the row's own root.
    View root = inflater.inflate(R.layout.row_vacant_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVacantAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the view's name when the required view is missing.
    String id;
    missingId: {
      id = "btVacant";
      MButton btVacant = rootView.findViewById(R.id.btVacant);
      if (btVacant == null) {
        break missingId;
      }

      // The cast to MConstraintLayout follows the lookup, so a wrong root type throws
      // ClassCastException only after btVacant was found.
      return new RowVacantAdapterBinding((MConstraintLayout) rootView, btVacant);
    }
    // The message can only be "Missing required view with ID: btVacant", since that is the single
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
