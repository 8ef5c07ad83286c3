/*
 * Binds the activity_question layout to eight typed child references under an MNestedScrollView
 * root, including a ConstraintLayout Guideline and an MRecyclerView. inflate builds the tree,
 * attaches it only on request, and passes it to bind. bind resolves each id in turn and either
 * throws a NullPointerException naming the first missing one or returns an instance whose final
 * fields hold all eight views.
 */
package com.renrotix.spsa.module.olimpiadas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.olimpiadas.R;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as MNestedScrollView, and not otherwise reachable from outside.
   */
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final FrameLayout flBar;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MImageView ivAvatar;

  @NonNull
  public final RelativeLayout pbQuestion;

  @NonNull
  public final MRecyclerView rvAnswers;

  @NonNull
  public final MTextView tvQuestion;

  @NonNull
  public final MTextView tvTime;

  @NonNull
  public final View viewBar;

  /**
   * Reached only from bind, so every argument has already passed its null check.
   */
  private ActivityQuestionBinding(@NonNull MNestedScrollView rootView, @NonNull FrameLayout flBar,
      @NonNull Guideline guideline, @NonNull MImageView ivAvatar,
      @NonNull RelativeLayout pbQuestion, @NonNull MRecyclerView rvAnswers,
      @NonNull MTextView tvQuestion, @NonNull MTextView tvTime, @NonNull View viewBar) {
    this.rootView = rootView;
    this.flBar = flBar;
    this.guideline = guideline;
    this.ivAvatar = ivAvatar;
    this.pbQuestion = pbQuestion;
    this.rvAnswers = rvAnswers;
    this.tvQuestion = tvQuestion;
    this.tvTime = tvTime;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the result is the layout's own root, which bind requires.
    // Attaching to parent with attachToRoot true would instead return the parent.
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    // Calls addView on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flBar;
      FrameLayout flBar = rootView.findViewById(id);
      if (flBar == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline is a View subclass, so it is found by id like the others, and the assignment
      // casts it to Guideline.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      MImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.pbQuestion;
      RelativeLayout pbQuestion = rootView.findViewById(id);
      if (pbQuestion == null) {
        break missingId;
      }

      id = R.id.rvAnswers;
      MRecyclerView rvAnswers = rootView.findViewById(id);
      if (rvAnswers == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      MTextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = rootView.findViewById(id);
      if (viewBar == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the bound tree's top view is not an
      // MNestedScrollView.
      return new ActivityQuestionBinding((MNestedScrollView) rootView, flBar, guideline, ivAvatar,
          pbQuestion, rvAnswers, tvQuestion, tvTime, viewBar);
    }
    // Example: with flBar through pbQuestion present and rvAnswers absent, the exception reads
    // "Missing required view with ID: rvAnswers".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
