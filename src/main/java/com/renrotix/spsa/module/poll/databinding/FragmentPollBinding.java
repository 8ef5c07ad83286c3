/*
 * Wraps the fragment_poll layout, whose root is an MNestedScrollView, exposing a button, a
 * LinearLayout container and a description text view. Every path to an instance runs through bind,
 * which the inflate overloads call after inflating. The private constructor only stores the views
 * it is given.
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
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class FragmentPollBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MButton btAccept;

  @NonNull
  public final LinearLayout lyContentQuestion;

  @NonNull
  public final MTextView tvDescription;

  /**
   * Private, so every instance comes from bind with all three views already confirmed non-null.
   */
  private FragmentPollBinding(@NonNull MNestedScrollView rootView, @NonNull MButton btAccept,
      @NonNull LinearLayout lyContentQuestion, @NonNull MTextView tvDescription) {
    this.rootView = rootView;
    this.btAccept = btAccept;
    this.lyContentQuestion = lyContentQuestion;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The returned root is detached and
   * has no layout parameters from a container.
   */
  @NonNull
  public static FragmentPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated root instead of parent, so bind
    // always receives this layout's own tree.
    View root = inflater.inflate(R.layout.fragment_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPollBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    // Lookups run btAccept, lyContentQuestion, then tvDescription. If the last two are missing,
    // the exception text ends in lyContentQuestion.
    missingId: {
      missingId = "btAccept";
      MButton btAccept = rootView.findViewById(R.id.btAccept);
      if (btAccept == null) {
        break missingId;
      }

      missingId = "lyContentQuestion";
      LinearLayout lyContentQuestion = rootView.findViewById(R.id.lyContentQuestion);
      if (lyContentQuestion == null) {
        break missingId;
      }

      missingId = "tvDescription";
      MTextView tvDescription = rootView.findViewById(R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      return new FragmentPollBinding((MNestedScrollView) rootView, btAccept, lyContentQuestion,
          tvDescription);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
