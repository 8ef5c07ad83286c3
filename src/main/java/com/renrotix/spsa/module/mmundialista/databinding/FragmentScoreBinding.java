/*
 * Inflates the score fragment layout and keeps typed references to its root relative layout, a
 * next button, two edit texts, two image views and three text views. Each inflate overload hands
 * the tree to bind. bind checks all eight children in a fixed order before the private constructor
 * runs, so a returned binding has no null field.
 */
package com.renrotix.spsa.module.mmundialista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.mmundialista.R;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class FragmentScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final ImageView imageViewOther;

  @NonNull
  public final ImageView imageViewPeru;

  @NonNull
  public final MTextView textViewHeader;

  @NonNull
  public final MTextView textViewOther;

  @NonNull
  public final MTextView textViewPe;

  /**
   * Takes the eight children in the order bind found them, and only bind calls it.
   */
  private FragmentScoreBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonNext,
      @NonNull EditText editText1, @NonNull EditText editText2, @NonNull ImageView imageViewOther,
      @NonNull ImageView imageViewPeru, @NonNull MTextView textViewHeader,
      @NonNull MTextView textViewOther, @NonNull MTextView textViewPe) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.imageViewOther = imageViewOther;
    this.imageViewPeru = imageViewPeru;
    this.textViewHeader = textViewHeader;
    this.textViewOther = textViewOther;
    this.textViewPe = textViewPe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout parameters without
    // adding the view. The add below runs only when attachToParent is true, and then it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoreBinding bind(@NonNull View rootView) {
    // The first required view that is not found is named in the exception.
    String missingId;
    // Each step stores the next ID before looking it up, so a break always carries the name of the
    // view that failed. For example, if the button and both edit texts are present but
    // imageViewOther is absent, the message ends in imageViewOther and the last four lookups never
    // run.
    missingId: {
      missingId = "buttonNext";
      Button buttonNext = rootView.findViewById(R.id.buttonNext);
      if (buttonNext == null) {
        break missingId;
      }

      missingId = "editText1";
      EditText editText1 = rootView.findViewById(R.id.editText1);
      if (editText1 == null) {
        break missingId;
      }

      missingId = "editText2";
      EditText editText2 = rootView.findViewById(R.id.editText2);
      if (editText2 == null) {
        break missingId;
      }

      missingId = "imageViewOther";
      ImageView imageViewOther = rootView.findViewById(R.id.imageViewOther);
      if (imageViewOther == null) {
        break missingId;
      }

      missingId = "imageViewPeru";
      ImageView imageViewPeru = rootView.findViewById(R.id.imageViewPeru);
      if (imageViewPeru == null) {
        break missingId;
      }

      missingId = "textViewHeader";
      MTextView textViewHeader = rootView.findViewById(R.id.textViewHeader);
      if (textViewHeader == null) {
        break missingId;
      }

      missingId = "textViewOther";
      MTextView textViewOther = rootView.findViewById(R.id.textViewOther);
      if (textViewOther == null) {
        break missingId;
      }

      missingId = "textViewPe";
      MTextView textViewPe = rootView.findViewById(R.id.textViewPe);
      if (textViewPe == null) {
        break missingId;
      }

      // The cast to RelativeLayout is unchecked, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentScoreBinding((RelativeLayout) rootView, buttonNext, editText1, editText2,
          imageViewOther, imageViewPeru, textViewHeader, textViewOther, textViewPe);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
