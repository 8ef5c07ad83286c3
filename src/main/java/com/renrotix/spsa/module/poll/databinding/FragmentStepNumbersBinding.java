/*
 * Exposes the views of the fragment_step_numbers layout through final fields under a
 * RelativeLayout root, among them a NumbersView. Construction goes only through bind, reached
 * directly or from the inflate overloads after inflating. bind validates each lookup before
 * building. Unlike the faces and comment step bindings, this one requires no rlayStepsFaces view.
 */
package com.renrotix.spsa.module.poll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.poll.R;
import com.renrotix.spsa.module.poll.util.NumbersView;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class FragmentStepNumbersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton butNext;

  @NonNull
  public final NumbersView nuviSteps;

  @NonNull
  public final MTextView tviStepCount;

  @NonNull
  public final MTextView tviStepMessage;

  private FragmentStepNumbersBinding(@NonNull RelativeLayout rootView, @NonNull MButton butNext,
      @NonNull NumbersView nuviSteps, @NonNull MTextView tviStepCount,
      @NonNull MTextView tviStepMessage) {
    this.rootView = rootView;
    this.butNext = butNext;
    this.nuviSteps = nuviSteps;
    this.tviStepCount = tviStepCount;
    this.tviStepMessage = tviStepMessage;
  }

  /**
   * Returns the same root that was passed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as this layout's root. With true,
    // the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_step_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepNumbersBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "butNext";
      MButton butNext = rootView.findViewById(R.id.butNext);
      if (butNext == null) {
        break missingId;
      }

      // The generic findViewById result is cast to NumbersView here. An id bound to another view
      // type therefore throws ClassCastException rather than returning null.
      missingId = "nuviSteps";
      NumbersView nuviSteps = rootView.findViewById(R.id.nuviSteps);
      if (nuviSteps == null) {
        break missingId;
      }

      missingId = "tviStepCount";
      MTextView tviStepCount = rootView.findViewById(R.id.tviStepCount);
      if (tviStepCount == null) {
        break missingId;
      }

      missingId = "tviStepMessage";
      MTextView tviStepMessage = rootView.findViewById(R.id.tviStepMessage);
      if (tviStepMessage == null) {
        break missingId;
      }

      return new FragmentStepNumbersBinding((RelativeLayout) rootView, butNext, nuviSteps,
          tviStepCount, tviStepMessage);
    }
    // Only reached via break, so missingId always holds the name of the view whose lookup returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
