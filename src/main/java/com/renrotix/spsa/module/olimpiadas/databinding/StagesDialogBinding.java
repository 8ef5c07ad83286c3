/*
 * Holds the views of the stages_dialog layout under a constraint-layout root: an image view, an
 * accept button, a linear layout, a Lottie animation view, and name and description text views.
 * inflate builds the view tree from that layout and hands its root to bind. bind looks up the six
 * child views by id and stores them, with the root, in final fields. A caller with an existing
 * tree can call bind directly. Either way, no instance exists unless all six views were found.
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
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class StagesDialogBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  /**
   * Despite the nullable annotation, every view field holds a found view, since bind throws before
   * construction when any lookup returns null.
   */
  @Nullable
  public final MImageView MImageView5;

  @Nullable
  public final MButton btAccept;

  @Nullable
  public final LinearLayout linearLayout5;

  @Nullable
  public final LottieAnimationView ltanimateTomasa;

  @Nullable
  public final MTextView tvDescription;

  @Nullable
  public final MTextView tvName;

  private StagesDialogBinding(@NonNull MConstraintLayout rootView, @Nullable MImageView MImageView5,
      @Nullable MButton btAccept, @Nullable LinearLayout linearLayout5,
      @Nullable LottieAnimationView ltanimateTomasa, @Nullable MTextView tvDescription,
      @Nullable MTextView tvName) {
    this.rootView = rootView;
    this.MImageView5 = MImageView5;
    this.btAccept = btAccept;
    this.linearLayout5 = linearLayout5;
    this.ltanimateTomasa = ltanimateTomasa;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StagesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the new view unattached, with no parent to supply layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StagesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so it joins the parent only through the explicit
    // addView. That call needs a non-null parent, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.stages_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StagesDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // Six lookups run in fixed order, and the first missing id is the one reported even if later
    // ones are also absent. For example, with the first five found and tvName missing, the
    // exception names tvName.
    missingId: {
      missingId = "MImageView5";
      MImageView MImageView5 = rootView.findViewById(R.id.MImageView5);
      if (MImageView5 == null) {
        break missingId;
      }

      missingId = "btAccept";
      MButton btAccept = rootView.findViewById(R.id.btAccept);
      if (btAccept == null) {
        break missingId;
      }

      missingId = "linearLayout5";
      LinearLayout linearLayout5 = rootView.findViewById(R.id.linearLayout5);
      if (linearLayout5 == null) {
        break missingId;
      }

      missingId = "ltanimateTomasa";
      LottieAnimationView ltanimateTomasa = rootView.findViewById(R.id.ltanimateTomasa);
      if (ltanimateTomasa == null) {
        break missingId;
      }

      missingId = "tvDescription";
      MTextView tvDescription = rootView.findViewById(R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      missingId = "tvName";
      MTextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to MConstraintLayout, so a layout whose root has another type fails here
      // with ClassCastException.
      return new StagesDialogBinding((MConstraintLayout) rootView, MImageView5, btAccept,
          linearLayout5, ltanimateTomasa, tvDescription, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
