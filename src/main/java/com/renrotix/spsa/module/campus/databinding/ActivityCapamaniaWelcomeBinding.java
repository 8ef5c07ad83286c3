/*
 * Keeps typed references to the three views of the activity_capamania_welcome layout, plus its
 * root. inflate builds the layout and passes the root to bind. bind checks each id in field order
 * and throws a NullPointerException naming the first one it can't find. A returned binding
 * therefore has every field set, and its root is an MConstraintLayout.
 */
package com.renrotix.spsa.module.campus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.campus.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityCapamaniaWelcomeBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  /**
   * This field shares its name with the type MImageView. In this class, a name that could mean
   * either resolves to the field, so the type's static members need its qualified name.
   */
  @NonNull
  public final MImageView MImageView;

  @NonNull
  public final MTextView MTextView2;

  @NonNull
  public final MImageView imageView7;

  private ActivityCapamaniaWelcomeBinding(@NonNull MConstraintLayout rootView,
      @NonNull MImageView MImageView, @NonNull MTextView MTextView2,
      @NonNull MImageView imageView7) {
    this.rootView = rootView;
    this.MImageView = MImageView;
    this.MTextView2 = MTextView2;
    this.imageView7 = imageView7;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCapamaniaWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCapamaniaWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then attaches below if asked, so the root is added at
    // most once.
    View root = inflater.inflate(R.layout.activity_capamania_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCapamaniaWelcomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // For example, if MTextView2 and imageView7 are both missing, only MTextView2 is named.
    missingId: {
      id = R.id.MImageView;
      MImageView MImageView = rootView.findViewById(id);
      if (MImageView == null) {
        break missingId;
      }

      id = R.id.MTextView2;
      MTextView MTextView2 = rootView.findViewById(id);
      if (MTextView2 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      MImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      // A root of any class other than MConstraintLayout throws ClassCastException here.
      return new ActivityCapamaniaWelcomeBinding((MConstraintLayout) rootView, MImageView,
          MTextView2, imageView7);
    }
    // Reached only through a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
