/*
 * Inflates the flag row layout and keeps typed references to its root constraint layout, an image
 * view and a name text view. Each inflate overload passes the new tree to bind, which also serves
 * trees inflated elsewhere. bind returns a binding only if both children are found.
 */
package com.renrotix.spsa.module.mmundialista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.mmundialista.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class MrowFlagBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MImageView imageView2;

  @NonNull
  public final MTextView textViewName;

  private MrowFlagBinding(@NonNull MConstraintLayout rootView, @NonNull MImageView imageView2,
      @NonNull MTextView textViewName) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MrowFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MrowFlagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout parameters, and attaching is separate. So attachToParent
    // true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.mrow_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MrowFlagBinding bind(@NonNull View rootView) {
    // The first required view that is not found is named in the exception.
    String missingId;
    // If imageView2 is missing, the block breaks at once and textViewName is never looked up, so
    // only the first missing name is reported.
    missingId: {
      missingId = "imageView2";
      MImageView imageView2 = rootView.findViewById(R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      missingId = "textViewName";
      MTextView textViewName = rootView.findViewById(R.id.textViewName);
      if (textViewName == null) {
        break missingId;
      }

      // The root must be an MConstraintLayout or this cast throws ClassCastException.
      return new MrowFlagBinding((MConstraintLayout) rootView, imageView2, textViewName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
