/*
 * Gives typed access to the item_new layout, an MCardView root holding an MImageView, a
 * ProgressBar and an MTextView. bind resolves the three IDs in that order and either returns a
 * binding or throws a NullPointerException naming the first one absent. The inflate overloads
 * inflate the layout first, and the three-argument form lets a parent supply layout params while
 * attaching stays the caller's choice.
 */
package com.renrotix.v3.tomas.mnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mnews.R;

public final class ItemNewBinding implements ViewBinding {
  @NonNull
  private final MCardView rootView;

  @NonNull
  public final MImageView iviItemNew;

  @NonNull
  public final ProgressBar pbarItemNew;

  @NonNull
  public final MTextView tviItemNew;

  private ItemNewBinding(@NonNull MCardView rootView, @NonNull MImageView iviItemNew,
      @NonNull ProgressBar pbarItemNew, @NonNull MTextView tviItemNew) {
    this.rootView = rootView;
    this.iviItemNew = iviItemNew;
    this.pbarItemNew = pbarItemNew;
    this.tviItemNew = tviItemNew;
  }

  @Override
  @NonNull
  public MCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is attached here only when attachToParent is true; calling with true and a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewBinding bind(@NonNull View rootView) {
    String missingName;
    // If iviItemNew and pbarItemNew are found but tviItemNew is not, missingName was last set to
    // tviItemNew before the break, so that name appears in the message.
    missingId: {
      missingName = "iviItemNew";
      MImageView iviItemNew = rootView.findViewById(R.id.iviItemNew);
      if (iviItemNew == null) {
        break missingId;
      }

      missingName = "pbarItemNew";
      ProgressBar pbarItemNew = rootView.findViewById(R.id.pbarItemNew);
      if (pbarItemNew == null) {
        break missingId;
      }

      missingName = "tviItemNew";
      MTextView tviItemNew = rootView.findViewById(R.id.tviItemNew);
      if (tviItemNew == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not an MCardView.
      return new ItemNewBinding((MCardView) rootView, iviItemNew, pbarItemNew, tviItemNew);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
