/*
 * Wraps layout spsa_row_pillar_item, whose root is an MCardView, with final fields for four child
 * views: a card, an image, a progress bar and a text view. The one-argument inflate delegates with
 * no parent, the three-argument inflate creates the view tree, and bind resolves each child by id
 * before calling the private constructor. The fields are assigned once and never reassigned, so an
 * instance always reflects the views it was bound to.
 */
package com.renrotix.spsa.module.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.recognition.R;
import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class SpsaRowPillarItemBinding implements ViewBinding {
  @NonNull
  private final MCardView rootView;

  @NonNull
  public final MCardView cvPillarItem;

  @NonNull
  public final MImageView ivPillar;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvNamePillar;

  private SpsaRowPillarItemBinding(@NonNull MCardView rootView, @NonNull MCardView cvPillarItem,
      @NonNull MImageView ivPillar, @NonNull ProgressBar pbImg, @NonNull MTextView tvNamePillar) {
    this.rootView = rootView;
    this.cvPillarItem = cvPillarItem;
    this.ivPillar = ivPillar;
    this.pbImg = pbImg;
    this.tvNamePillar = tvNamePillar;
  }

  @Override
  @NonNull
  public MCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpsaRowPillarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpsaRowPillarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spsa_row_pillar_item, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly; with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpsaRowPillarItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cvPillarItem;
      MCardView cvPillarItem = rootView.findViewById(id);
      if (cvPillarItem == null) {
        break missingId;
      }

      id = R.id.ivPillar;
      MImageView ivPillar = rootView.findViewById(id);
      if (ivPillar == null) {
        break missingId;
      }

      id = R.id.pbImg;
      ProgressBar pbImg = rootView.findViewById(id);
      if (pbImg == null) {
        break missingId;
      }

      id = R.id.tvNamePillar;
      MTextView tvNamePillar = rootView.findViewById(id);
      if (tvNamePillar == null) {
        break missingId;
      }

      // The cast requires the bound root to be an MCardView; a root of another type fails here
      // with a ClassCastException even when all four children were found.
      return new SpsaRowPillarItemBinding((MCardView) rootView, cvPillarItem, ivPillar, pbImg,
          tvNamePillar);
    }
    // If cvPillarItem is absent, no later id is searched and the message names cvPillarItem.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
