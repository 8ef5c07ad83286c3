/*
 * Binds the layout_rating_number layout to typed fields: a linear layout, ten numbered text views
 * and a question text view beneath an MConstraintLayout root. inflate creates the tree from the
 * layout resource and passes the root to bind. bind finds all twelve child views and passes them
 * to the private constructor. A binding is therefore returned only when every view exists;
 * otherwise a NullPointerException names the first ID that was not found.
 */
package com.renrotix.spsa.module.poll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.poll.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class LayoutRatingNumberBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final MTextView tvNumberEight;

  @NonNull
  public final MTextView tvNumberFive;

  @NonNull
  public final MTextView tvNumberFour;

  @NonNull
  public final MTextView tvNumberNine;

  @NonNull
  public final MTextView tvNumberOne;

  @NonNull
  public final MTextView tvNumberSeven;

  @NonNull
  public final MTextView tvNumberSix;

  @NonNull
  public final MTextView tvNumberTen;

  @NonNull
  public final MTextView tvNumberThree;

  @NonNull
  public final MTextView tvNumberTwo;

  /**
   * The tvQuestion ID is also used by other bindings here. findViewById searches only beneath this
   * binding's root, so each binding gets its own view.
   */
  @NonNull
  public final MTextView tvQuestion;

  /**
   * Private, so every instance comes from bind, where each argument has already been checked for
   * null.
   */
  private LayoutRatingNumberBinding(@NonNull MConstraintLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull MTextView tvNumberEight,
      @NonNull MTextView tvNumberFive, @NonNull MTextView tvNumberFour,
      @NonNull MTextView tvNumberNine, @NonNull MTextView tvNumberOne,
      @NonNull MTextView tvNumberSeven, @NonNull MTextView tvNumberSix,
      @NonNull MTextView tvNumberTen, @NonNull MTextView tvNumberThree,
      @NonNull MTextView tvNumberTwo, @NonNull MTextView tvQuestion) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.tvNumberEight = tvNumberEight;
    this.tvNumberFive = tvNumberFive;
    this.tvNumberFour = tvNumberFour;
    this.tvNumberNine = tvNumberNine;
    this.tvNumberOne = tvNumberOne;
    this.tvNumberSeven = tvNumberSeven;
    this.tvNumberSix = tvNumberSix;
    this.tvNumberTen = tvNumberTen;
    this.tvNumberThree = tvNumberThree;
    this.tvNumberTwo = tvNumberTwo;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatingNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, because attach is false. The add happens
    // below, so bind always runs on the detached result.
    View root = inflater.inflate(R.layout.layout_rating_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingNumberBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first one missing is named in the exception.
    String missingId;
    // Twelve lookups run inside this labeled block. The first null result breaks out with
    // missingId naming it, and the return below is reached only when none fails.
    missingId: {
      missingId = "linearLayout2";
      LinearLayout linearLayout2 = rootView.findViewById(R.id.linearLayout2);
      if (linearLayout2 == null) {
        break missingId;
      }

      // Order is by field name: tvNumberTen is checked before tvNumberTwo. If both are absent, the
      // message reads "Missing required view with ID: tvNumberTen".
      missingId = "tvNumberEight";
      MTextView tvNumberEight = rootView.findViewById(R.id.tvNumberEight);
      if (tvNumberEight == null) {
        break missingId;
      }

      missingId = "tvNumberFive";
      MTextView tvNumberFive = rootView.findViewById(R.id.tvNumberFive);
      if (tvNumberFive == null) {
        break missingId;
      }

      missingId = "tvNumberFour";
      MTextView tvNumberFour = rootView.findViewById(R.id.tvNumberFour);
      if (tvNumberFour == null) {
        break missingId;
      }

      missingId = "tvNumberNine";
      MTextView tvNumberNine = rootView.findViewById(R.id.tvNumberNine);
      if (tvNumberNine == null) {
        break missingId;
      }

      missingId = "tvNumberOne";
      MTextView tvNumberOne = rootView.findViewById(R.id.tvNumberOne);
      if (tvNumberOne == null) {
        break missingId;
      }

      missingId = "tvNumberSeven";
      MTextView tvNumberSeven = rootView.findViewById(R.id.tvNumberSeven);
      if (tvNumberSeven == null) {
        break missingId;
      }

      missingId = "tvNumberSix";
      MTextView tvNumberSix = rootView.findViewById(R.id.tvNumberSix);
      if (tvNumberSix == null) {
        break missingId;
      }

      missingId = "tvNumberTen";
      MTextView tvNumberTen = rootView.findViewById(R.id.tvNumberTen);
      if (tvNumberTen == null) {
        break missingId;
      }

      missingId = "tvNumberThree";
      MTextView tvNumberThree = rootView.findViewById(R.id.tvNumberThree);
      if (tvNumberThree == null) {
        break missingId;
      }

      missingId = "tvNumberTwo";
      MTextView tvNumberTwo = rootView.findViewById(R.id.tvNumberTwo);
      if (tvNumberTwo == null) {
        break missingId;
      }

      missingId = "tvQuestion";
      MTextView tvQuestion = rootView.findViewById(R.id.tvQuestion);
      if (tvQuestion == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order
      // above.
      return new LayoutRatingNumberBinding((MConstraintLayout) rootView, linearLayout2,
          tvNumberEight, tvNumberFive, tvNumberFour, tvNumberNine, tvNumberOne, tvNumberSeven,
          tvNumberSix, tvNumberTen, tvNumberThree, tvNumberTwo, tvQuestion);
    }
    // Reached only through a break, so missingId holds the name assigned just before the lookup
    // that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
