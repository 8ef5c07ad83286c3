/*
 * Binds the views of the layout_numbers layout to typed fields so callers need no repeated
 * lookups. An instance is created in one of two ways: inflate builds the view tree from the layout
 * resource and passes its root to bind, or a caller that already has an inflated root calls bind
 * directly. bind finds the linear layout and the ten numbered text views beneath the root. It
 * hands them, with the root, to the private constructor, so every public field is set once and is
 * non-null in any instance that exists. A root that lacks any of those IDs produces a
 * NullPointerException instead of an instance.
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

public final class LayoutNumbersBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final MTextView tviNumberEight;

  @NonNull
  public final MTextView tviNumberFive;

  @NonNull
  public final MTextView tviNumberFour;

  @NonNull
  public final MTextView tviNumberNine;

  @NonNull
  public final MTextView tviNumberOne;

  @NonNull
  public final MTextView tviNumberSeven;

  @NonNull
  public final MTextView tviNumberSix;

  @NonNull
  public final MTextView tviNumberTen;

  @NonNull
  public final MTextView tviNumberThree;

  @NonNull
  public final MTextView tviNumberTwo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutNumbersBinding(@NonNull MConstraintLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull MTextView tviNumberEight,
      @NonNull MTextView tviNumberFive, @NonNull MTextView tviNumberFour,
      @NonNull MTextView tviNumberNine, @NonNull MTextView tviNumberOne,
      @NonNull MTextView tviNumberSeven, @NonNull MTextView tviNumberSix,
      @NonNull MTextView tviNumberTen, @NonNull MTextView tviNumberThree,
      @NonNull MTextView tviNumberTwo) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.tviNumberEight = tviNumberEight;
    this.tviNumberFive = tviNumberFive;
    this.tviNumberFour = tviNumberFour;
    this.tviNumberNine = tviNumberNine;
    this.tviNumberOne = tviNumberOne;
    this.tviNumberSeven = tviNumberSeven;
    this.tviNumberSix = tviNumberSix;
    this.tviNumberTen = tviNumberTen;
    this.tviNumberThree = tviNumberThree;
    this.tviNumberTwo = tviNumberTwo;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout parameters for that
    // parent. The add is left to the step below, so both branches return a root that has gone
    // through bind.
    View root = inflater.inflate(R.layout.layout_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNumbersBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first one missing is named in the exception.
    String missingId;
    // Each failed lookup breaks out of this labeled block while missingId still holds that view's
    // name. Control reaches the return inside the block only when all eleven lookups succeed.
    missingId: {
      // Lookups run in field-name order, not numeric order. If tviNumberOne and tviNumberTwo were
      // both absent, the message would name tviNumberOne, because it is checked first. If only
      // tviNumberTen is absent, every view up to tviNumberSix is found before the failure.
      missingId = "linearLayout2";
      LinearLayout linearLayout2 = rootView.findViewById(R.id.linearLayout2);
      if (linearLayout2 == null) {
        break missingId;
      }

      missingId = "tviNumberEight";
      MTextView tviNumberEight = rootView.findViewById(R.id.tviNumberEight);
      if (tviNumberEight == null) {
        break missingId;
      }

      missingId = "tviNumberFive";
      MTextView tviNumberFive = rootView.findViewById(R.id.tviNumberFive);
      if (tviNumberFive == null) {
        break missingId;
      }

      missingId = "tviNumberFour";
      MTextView tviNumberFour = rootView.findViewById(R.id.tviNumberFour);
      if (tviNumberFour == null) {
        break missingId;
      }

      missingId = "tviNumberNine";
      MTextView tviNumberNine = rootView.findViewById(R.id.tviNumberNine);
      if (tviNumberNine == null) {
        break missingId;
      }

      missingId = "tviNumberOne";
      MTextView tviNumberOne = rootView.findViewById(R.id.tviNumberOne);
      if (tviNumberOne == null) {
        break missingId;
      }

      missingId = "tviNumberSeven";
      MTextView tviNumberSeven = rootView.findViewById(R.id.tviNumberSeven);
      if (tviNumberSeven == null) {
        break missingId;
      }

      missingId = "tviNumberSix";
      MTextView tviNumberSix = rootView.findViewById(R.id.tviNumberSix);
      if (tviNumberSix == null) {
        break missingId;
      }

      missingId = "tviNumberTen";
      MTextView tviNumberTen = rootView.findViewById(R.id.tviNumberTen);
      if (tviNumberTen == null) {
        break missingId;
      }

      missingId = "tviNumberThree";
      MTextView tviNumberThree = rootView.findViewById(R.id.tviNumberThree);
      if (tviNumberThree == null) {
        break missingId;
      }

      missingId = "tviNumberTwo";
      MTextView tviNumberTwo = rootView.findViewById(R.id.tviNumberTwo);
      if (tviNumberTwo == null) {
        break missingId;
      }

      // A root of any other view type fails this cast with a ClassCastException, even when every
      // ID is present.
      return new LayoutNumbersBinding((MConstraintLayout) rootView, linearLayout2, tviNumberEight,
          tviNumberFive, tviNumberFour, tviNumberNine, tviNumberOne, tviNumberSeven, tviNumberSix,
          tviNumberTen, tviNumberThree, tviNumberTwo);
    }
    // Reached only through a break, so missingId names the view that was not found, giving for
    // example "Missing required view with ID: tviNumberFive".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
