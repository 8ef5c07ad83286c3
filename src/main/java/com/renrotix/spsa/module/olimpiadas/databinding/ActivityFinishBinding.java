/*
 * Inflates activity_finish and keeps typed references to six views under a constraint-layout root.
 * Both inflate overloads end in bind, which checks the IDs one by one in declaration order. Bind
 * stops at the first one absent, and otherwise passes all six to the private constructor. The
 * fields are final, so a binding always refers to the one view tree it was built from.
 */
package com.renrotix.spsa.module.olimpiadas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.olimpiadas.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MRoundedButton;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityFinishBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MTextView MEditText;

  @NonNull
  public final MTextView MEditText2;

  @NonNull
  public final MRoundedButton bFinalizar;

  @NonNull
  public final ImageView ivTomas;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final MTextView tvPuntaje;

  private ActivityFinishBinding(@NonNull MConstraintLayout rootView,
      @NonNull MTextView MEditText, @NonNull MTextView MEditText2,
      @NonNull MRoundedButton bFinalizar, @NonNull ImageView ivTomas,
      @NonNull LinearLayout linearLayout3, @NonNull MTextView tvPuntaje) {
    this.rootView = rootView;
    this.MEditText = MEditText;
    this.MEditText2 = MEditText2;
    this.bFinalizar = bFinalizar;
    this.ivTomas = ivTomas;
    this.linearLayout3 = linearLayout3;
    this.tvPuntaje = tvPuntaje;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    // Returns the same object bind received, typed as the layout's root class rather than plain
    // View.
    return rootView;
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the caller adds the root to a container if one is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build matching layout params; attaching is done manually
    // below.
    View root = inflater.inflate(R.layout.activity_finish, parent, false);
    // Requires a non-null parent when true; the root is added before bind checks any ID.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "MEditText";
      // MEditText and MEditText2 are both cast to MTextView, so the layout must declare them as
      // that type or the cast throws ClassCastException.
      MTextView MEditText = (MTextView) rootView.findViewById(R.id.MEditText);
      if (MEditText == null) {
        break missingId;
      }

      missingId = "MEditText2";
      MTextView MEditText2 = (MTextView) rootView.findViewById(R.id.MEditText2);
      if (MEditText2 == null) {
        break missingId;
      }

      missingId = "bFinalizar";
      MRoundedButton bFinalizar = (MRoundedButton) rootView.findViewById(R.id.bFinalizar);
      if (bFinalizar == null) {
        break missingId;
      }

      missingId = "ivTomas";
      ImageView ivTomas = (ImageView) rootView.findViewById(R.id.ivTomas);
      if (ivTomas == null) {
        break missingId;
      }

      missingId = "linearLayout3";
      LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(R.id.linearLayout3);
      if (linearLayout3 == null) {
        break missingId;
      }

      missingId = "tvPuntaje";
      MTextView tvPuntaje = (MTextView) rootView.findViewById(R.id.tvPuntaje);
      if (tvPuntaje == null) {
        break missingId;
      }

      // The root cast is the last check, so a root of another type throws ClassCastException only
      // after all six lookups pass.
      return new ActivityFinishBinding((MConstraintLayout) rootView, MEditText, MEditText2,
          bFinalizar, ivTomas, linearLayout3, tvPuntaje);
    }
    // Example: with linearLayout3 missing, tvPuntaje is never looked up and the message ends with
    // "linearLayout3".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
