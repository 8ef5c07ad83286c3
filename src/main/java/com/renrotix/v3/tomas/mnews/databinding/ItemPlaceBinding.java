/*
 * Binds the item_place layout, an MCardView root with an ImageView, a ProgressBar and an
 * MTextView, into one object holding those four views. The inflate overloads create the view tree
 * and pass its root to bind. bind looks up the three child IDs, fails on the first one absent and
 * casts the root. getRoot hands the card back so the caller can display or attach it.
 */
package com.renrotix.v3.tomas.mnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mnews.R;

public final class ItemPlaceBinding implements ViewBinding {
  @NonNull
  private final MCardView rootView;

  @NonNull
  public final ImageView iviItemPlace;

  @NonNull
  public final ProgressBar pbarItemPlace;

  @NonNull
  public final MTextView tviItemPlace;

  private ItemPlaceBinding(@NonNull MCardView rootView, @NonNull ImageView iviItemPlace,
      @NonNull ProgressBar pbarItemPlace, @NonNull MTextView tviItemPlace) {
    this.rootView = rootView;
    this.iviItemPlace = iviItemPlace;
    this.pbarItemPlace = pbarItemPlace;
    this.tviItemPlace = tviItemPlace;
  }

  @Override
  @NonNull
  public MCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes yield no layout params until the
   * root is added to a container.
   */
  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceBinding bind(@NonNull View rootView) {
    String missingName;
    // A break skips the return and lands on the throw. missingName then holds the ID whose lookup
    // just returned null, for example pbarItemPlace when the image is found but the progress bar
    // is not.
    missingId: {
      missingName = "iviItemPlace";
      ImageView iviItemPlace = rootView.findViewById(R.id.iviItemPlace);
      if (iviItemPlace == null) {
        break missingId;
      }

      missingName = "pbarItemPlace";
      ProgressBar pbarItemPlace = rootView.findViewById(R.id.pbarItemPlace);
      if (pbarItemPlace == null) {
        break missingId;
      }

      missingName = "tviItemPlace";
      MTextView tviItemPlace = rootView.findViewById(R.id.tviItemPlace);
      if (tviItemPlace == null) {
        break missingId;
      }

      return new ItemPlaceBinding((MCardView) rootView, iviItemPlace, pbarItemPlace, tviItemPlace);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
