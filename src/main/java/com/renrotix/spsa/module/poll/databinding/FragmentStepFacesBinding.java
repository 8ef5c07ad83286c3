/*
 * Binds the fragment_step_faces layout: its RelativeLayout root plus five child views, among them
 * a FacesView. The layout is inflated by inflate and handed to bind, which looks the views up one
 * by one. bind either builds the binding or throws NullPointerException naming the first missing
 * id. The field set matches FragmentStepCommentBinding, except that faviSteps takes the place of
 * eteShareComment.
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
import com.renrotix.spsa.module.poll.util.FacesView;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class FragmentStepFacesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton butNext;

  /**
   * Resolved through findViewById's generic return. A view with this id that is not a FacesView
   * fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final FacesView faviSteps;

  @NonNull
  public final RelativeLayout rlayStepsFaces;

  @NonNull
  public final MTextView tviStepCount;

  @NonNull
  public final MTextView tviStepMessage;

  private FragmentStepFacesBinding(@NonNull RelativeLayout rootView, @NonNull MButton butNext,
      @NonNull FacesView faviSteps, @NonNull RelativeLayout rlayStepsFaces,
      @NonNull MTextView tviStepCount, @NonNull MTextView tviStepMessage) {
    this.rootView = rootView;
    this.butNext = butNext;
    this.faviSteps = faviSteps;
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
  public static FragmentStepFacesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepFacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_step_faces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepFacesBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    // Checks follow field order. If faviSteps and tviStepMessage were both absent, the message
    // would read "Missing required view with ID: faviSteps".
    missingId: {
      missingId = "butNext";
      MButton butNext = rootView.findViewById(R.id.butNext);
      if (butNext == null) {
        break missingId;
      }

      missingId = "faviSteps";
      FacesView faviSteps = rootView.findViewById(R.id.faviSteps);
      if (faviSteps == null) {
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

      // Reached only after all five lookups returned non-null views. The root cast still requires
      // a RelativeLayout.
      return new FragmentStepFacesBinding((RelativeLayout) rootView, butNext, faviSteps,
          rlayStepsFaces, tviStepCount, tviStepMessage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
