/*
 * Inflates the landing layout and keeps typed references to its root constraint layout, an image
 * view and a start button. Both inflate overloads end in bind, which can also be called on a tree
 * that is already inflated. bind either returns a binding with every field set or throws.
 */
package com.renrotix.spsa.module.mmundialista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.mmundialista.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;

public final class ActivityMmundialistaLandingBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MImageView MImageView;

  @NonNull
  public final Button buttonStart;

  private ActivityMmundialistaLandingBinding(@NonNull MConstraintLayout rootView,
      @NonNull MImageView MImageView, @NonNull Button buttonStart) {
    this.rootView = rootView;
    this.MImageView = MImageView;
    this.buttonStart = buttonStart;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMmundialistaLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMmundialistaLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens below. So
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_mmundialista_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMmundialistaLandingBinding bind(@NonNull View rootView) {
    // The first required view that is not found is named in the exception.
    String missingId;
    // A failed lookup breaks out of this labeled block to the throw. For example, if the image is
    // found but the button is not, the message ends in buttonStart.
    missingId: {
      missingId = "MImageView";
      MImageView MImageView = rootView.findViewById(R.id.MImageView);
      if (MImageView == null) {
        break missingId;
      }

      missingId = "buttonStart";
      Button buttonStart = rootView.findViewById(R.id.buttonStart);
      if (buttonStart == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException.
      return new ActivityMmundialistaLandingBinding((MConstraintLayout) rootView, MImageView,
          buttonStart);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
