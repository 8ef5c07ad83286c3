/*
 * Wraps the selected_avatar_dialog layout, an MConstraintLayout root holding an image, an accept
 * button, a linear layout and a Lottie animation view. Both inflate overloads funnel into bind,
 * which finds the four children by ID and stops at the first absent one. Otherwise it returns a
 * holder whose fields never change.
 */
package com.renrotix.spsa.module.olimpiadas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renrotix.spsa.module.olimpiadas.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;

public final class SelectedAvatarDialogBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MImageView MImageView4;

  @NonNull
  public final MButton btAccept;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * Typed as LottieAnimationView, so a view with this ID of a different class fails at the
   * assignment in bind with ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final LottieAnimationView ltanimateTomasa;

  private SelectedAvatarDialogBinding(@NonNull MConstraintLayout rootView,
      @NonNull MImageView MImageView4, @NonNull MButton btAccept,
      @NonNull LinearLayout linearLayout5, @NonNull LottieAnimationView ltanimateTomasa) {
    this.rootView = rootView;
    this.MImageView4 = MImageView4;
    this.btAccept = btAccept;
    this.linearLayout5 = linearLayout5;
    this.ltanimateTomasa = ltanimateTomasa;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedAvatarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedAvatarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent here. Getting back the layout root rather than the
    // parent lets bind search from it.
    View root = inflater.inflate(R.layout.selected_avatar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedAvatarDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // Failing lookups break out with their ID. For example, if btAccept is absent, the later two
    // lookups never run and the message names btAccept.
    missing: {
      MImageView MImageView4 = rootView.findViewById(R.id.MImageView4);
      if (MImageView4 == null) {
        missingId = "MImageView4";
        break missing;
      }

      MButton btAccept = rootView.findViewById(R.id.btAccept);
      if (btAccept == null) {
        missingId = "btAccept";
        break missing;
      }

      LinearLayout linearLayout5 = rootView.findViewById(R.id.linearLayout5);
      if (linearLayout5 == null) {
        missingId = "linearLayout5";
        break missing;
      }

      LottieAnimationView ltanimateTomasa = rootView.findViewById(R.id.ltanimateTomasa);
      if (ltanimateTomasa == null) {
        missingId = "ltanimateTomasa";
        break missing;
      }

      // The root must itself be an MConstraintLayout for this cast to pass.
      return new SelectedAvatarDialogBinding((MConstraintLayout) rootView, MImageView4, btAccept,
          linearLayout5, ltanimateTomasa);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
