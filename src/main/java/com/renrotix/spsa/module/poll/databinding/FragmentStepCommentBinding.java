/*
 * Gives typed access to the fragment_step_comment layout under a RelativeLayout root, including an
 * EditText, a button and two step text views. Both inflate overloads funnel into bind, which fills
 * the five fields only after every lookup succeeds. A returned binding therefore never holds a
 * null view, and a layout lacking any of these ids makes bind throw instead of returning.
 */
package com.renrotix.spsa.module.poll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.poll.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class FragmentStepCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton butNext;

  /**
   * Declared as a plain EditText, so the view under this id may be an EditText or any subclass of
   * it.
   */
  @NonNull
  public final EditText eteShareComment;

  @NonNull
  public final RelativeLayout rlayStepsFaces;

  @NonNull
  public final MTextView tviStepCount;

  @NonNull
  public final MTextView tviStepMessage;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentStepCommentBinding(@NonNull RelativeLayout rootView, @NonNull MButton butNext,
      @NonNull EditText eteShareComment, @NonNull RelativeLayout rlayStepsFaces,
      @NonNull MTextView tviStepCount, @NonNull MTextView tviStepMessage) {
    this.rootView = rootView;
    this.butNext = butNext;
    this.eteShareComment = eteShareComment;
    this.rlayStepsFaces = rlayStepsFaces;
    this.tviStepCount = tviStepCount;
    this.tviStepMessage = tviStepMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is invoked on it directly.
    View root = inflater.inflate(R.layout.fragment_step_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    // findViewById searches the root and all its descendants, so these views may sit at any depth
    // in the tree.
    missingId: {
      missingId = "butNext";
      MButton butNext = rootView.findViewById(R.id.butNext);
      if (butNext == null) {
        break missingId;
      }

      missingId = "eteShareComment";
      EditText eteShareComment = rootView.findViewById(R.id.eteShareComment);
      if (eteShareComment == null) {
        break missingId;
      }

      missingId = "rlayStepsFaces";
      RelativeLayout rlayStepsFaces = rootView.findViewById(R.id.rlayStepsFaces);
      if (rlayStepsFaces == null) {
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

      // The RelativeLayout cast throws ClassCastException when bind is given a tree whose root is
      // some other view type.
      return new FragmentStepCommentBinding((RelativeLayout) rootView, butNext, eteShareComment,
          rlayStepsFaces, tviStepCount, tviStepMessage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
