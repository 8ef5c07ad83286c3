/*
 * Binds the row layout R.layout.row_spsa_eureka, whose MCardView root holds cvContent and tvName.
 * bind finds the two views in that order, throws with the first absent id's name, and otherwise
 * wraps them together with the root.
 */
package com.renrotix.spsa.module.meureka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.meureka.R;
import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowSpsaEurekaBinding implements ViewBinding {
  @NonNull
  private final MCardView rootView;

  /**
   * Same type as the root but found by its own id, so it is a separate reference from getRoot
   * unless the root view itself carries that id.
   */
  @NonNull
  public final MCardView cvContent;

  @NonNull
  public final MTextView tvName;

  private RowSpsaEurekaBinding(@NonNull MCardView rootView, @NonNull MCardView cvContent,
      @NonNull MTextView tvName) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpsaEurekaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpsaEurekaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the check below; a given parent only supplies layout params for
    // the card.
    View root = inflater.inflate(R.layout.row_spsa_eureka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpsaEurekaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cvContent;
      MCardView cvContent = rootView.findViewById(id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      MTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new RowSpsaEurekaBinding((MCardView) rootView, cvContent, tvName);
    }
    // For example, a card layout without tvName leaves id at R.id.tvName, and the message ends
    // with tvName.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
