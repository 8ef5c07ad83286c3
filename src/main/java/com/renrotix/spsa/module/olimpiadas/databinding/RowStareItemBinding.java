/*
 * Wraps the row_stare_item layout, whose root must be an MConstraintLayout holding an image, a
 * button, two frame layouts and four text views. Inflating loads the layout and delegates to bind,
 * which resolves all eight children by ID before building the holder, so a caller never gets a
 * partly filled binding. The fields are public and final, and the root is reached through getRoot.
 */
package com.renrotix.spsa.module.olimpiadas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.olimpiadas.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowStareItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot with its concrete type so callers need no
   * cast.
   */
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MImageView MImageView7;

  @NonNull
  public final MButton btContinue;

  @NonNull
  public final FrameLayout flBackground;

  @NonNull
  public final FrameLayout flBackground2;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvPoints;

  @NonNull
  public final MTextView tvStare;

  @NonNull
  public final MTextView tvStareName;

  private RowStareItemBinding(@NonNull MConstraintLayout rootView,
      @NonNull MImageView MImageView7, @NonNull MButton btContinue,
      @NonNull FrameLayout flBackground, @NonNull FrameLayout flBackground2,
      @NonNull MTextView tvDescription, @NonNull MTextView tvPoints, @NonNull MTextView tvStare,
      @NonNull MTextView tvStareName) {
    this.rootView = rootView;
    this.MImageView7 = MImageView7;
    this.btContinue = btContinue;
    this.flBackground = flBackground;
    this.flBackground2 = flBackground2;
    this.tvDescription = tvDescription;
    this.tvPoints = tvPoints;
    this.tvStare = tvStare;
    this.tvStareName = tvStareName;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so it returns the layout root itself
    // rather than the parent, which bind needs. The addView call below then does the attach.
    View root = inflater.inflate(R.layout.row_stare_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStareItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, and the first null stops the chain. If btContinue and tvPoints
    // are both missing, the exception names btContinue only.
    missing: {
      MImageView MImageView7 = rootView.findViewById(R.id.MImageView7);
      if (MImageView7 == null) {
        missingId = "MImageView7";
        break missing;
      }

      MButton btContinue = rootView.findViewById(R.id.btContinue);
      if (btContinue == null) {
        missingId = "btContinue";
        break missing;
      }

      FrameLayout flBackground = rootView.findViewById(R.id.flBackground);
      if (flBackground == null) {
        missingId = "flBackground";
        break missing;
      }

      FrameLayout flBackground2 = rootView.findViewById(R.id.flBackground2);
      if (flBackground2 == null) {
        missingId = "flBackground2";
        break missing;
      }

      MTextView tvDescription = rootView.findViewById(R.id.tvDescription);
      if (tvDescription == null) {
        missingId = "tvDescription";
        break missing;
      }

      MTextView tvPoints = rootView.findViewById(R.id.tvPoints);
      if (tvPoints == null) {
        missingId = "tvPoints";
        break missing;
      }

      MTextView tvStare = rootView.findViewById(R.id.tvStare);
      if (tvStare == null) {
        missingId = "tvStare";
        break missing;
      }

      MTextView tvStareName = rootView.findViewById(R.id.tvStareName);
      if (tvStareName == null) {
        missingId = "tvStareName";
        break missing;
      }

      // Reached only when all eight lookups succeeded. The root cast fails with ClassCastException
      // for any other root type.
      return new RowStareItemBinding((MConstraintLayout) rootView, MImageView7, btContinue,
          flBackground, flBackground2, tvDescription, tvPoints, tvStare, tvStareName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
