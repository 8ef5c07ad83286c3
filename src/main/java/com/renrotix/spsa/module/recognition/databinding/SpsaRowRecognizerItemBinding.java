/*
 * Holds typed references to the MConstraintLayout root of layout spsa_row_recognizer_item and its
 * nine required children: one image view, a LinearLayout, a progress bar, five text views and a
 * plain View. inflate produces the view tree and defers to bind. bind resolves the ids in a fixed
 * sequence and either returns a fully populated binding or throws naming the first absent id.
 * Fields are set once in the private constructor and not changed afterwards.
 */
package com.renrotix.spsa.module.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.recognition.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class SpsaRowRecognizerItemBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MImageView ivRecognizer;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvArea;

  @NonNull
  public final MTextView tvExtraPoints;

  @NonNull
  public final MTextView tvNameRecognizer;

  @NonNull
  public final MTextView tvPertain;

  @NonNull
  public final MTextView tvTime;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  private SpsaRowRecognizerItemBinding(@NonNull MConstraintLayout rootView,
      @NonNull MImageView ivRecognizer, @NonNull LinearLayout linearLayout2,
      @NonNull ProgressBar pbImg, @NonNull MTextView tvArea, @NonNull MTextView tvExtraPoints,
      @NonNull MTextView tvNameRecognizer, @NonNull MTextView tvPertain, @NonNull MTextView tvTime,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivRecognizer = ivRecognizer;
    this.linearLayout2 = linearLayout2;
    this.pbImg = pbImg;
    this.tvArea = tvArea;
    this.tvExtraPoints = tvExtraPoints;
    this.tvNameRecognizer = tvNameRecognizer;
    this.tvPertain = tvPertain;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpsaRowRecognizerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attach, so the
    // parent-dependent layout params of the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpsaRowRecognizerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for layout params; attaching happens separately so the value
    // returned and bound is always the row root.
    View root = inflater.inflate(R.layout.spsa_row_recognizer_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so the parent is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpsaRowRecognizerItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivRecognizer;
      MImageView ivRecognizer = rootView.findViewById(id);
      if (ivRecognizer == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.pbImg;
      ProgressBar pbImg = rootView.findViewById(id);
      if (pbImg == null) {
        break missingId;
      }

      id = R.id.tvArea;
      MTextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvExtraPoints;
      MTextView tvExtraPoints = rootView.findViewById(id);
      if (tvExtraPoints == null) {
        break missingId;
      }

      id = R.id.tvNameRecognizer;
      MTextView tvNameRecognizer = rootView.findViewById(id);
      if (tvNameRecognizer == null) {
        break missingId;
      }

      id = R.id.tvPertain;
      MTextView tvPertain = rootView.findViewById(id);
      if (tvPertain == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only if all nine lookups found a view; the cast requires the root to be an
      // MConstraintLayout.
      return new SpsaRowRecognizerItemBinding((MConstraintLayout) rootView, ivRecognizer,
          linearLayout2, pbImg, tvArea, tvExtraPoints, tvNameRecognizer, tvPertain, tvTime, view);
    }
    // Turns the failed id back into its name; a layout missing tvTime, for example, gives "Missing
    // required view with ID: tvTime".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
