/*
 * Wraps the rules_dialog layout, whose root is an MNestedScrollView, and holds its button, image,
 * progress bar, recycler view and description text. The two inflate overloads differ only in
 * whether a parent is supplied and whether the root is added to it; both end in bind. bind checks
 * the five ids in field order and builds the binding only after all of them are found, so a
 * returned instance never holds a null view.
 */
package com.renrotix.spsa.start.growingwiththomas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.growingwiththomas.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RulesDialogBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MButton btOk;

  @NonNull
  public final MImageView ivRules;

  @NonNull
  public final ProgressBar pbRules;

  @NonNull
  public final MRecyclerView rvRules;

  @NonNull
  public final MTextView tvDescription;

  private RulesDialogBinding(@NonNull MNestedScrollView rootView, @NonNull MButton btOk,
      @NonNull MImageView ivRules, @NonNull ProgressBar pbRules, @NonNull MRecyclerView rvRules,
      @NonNull MTextView tvDescription) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.ivRules = ivRules;
    this.pbRules = pbRules;
    this.rvRules = rvRules;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RulesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rules_dialog, parent, false);
    if (attachToParent) {
      // Attaching here, instead of passing true to the inflater, matters: with true the inflater
      // returns the parent rather than the new view. bind would then search and cast the wrong
      // object.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulesDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.btOk;
      MButton btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      // Example: if btOk is found but ivRules is not, id still holds R.id.ivRules when the block
      // is left, so the exception message ends with ivRules.
      id = R.id.ivRules;
      MImageView ivRules = rootView.findViewById(id);
      if (ivRules == null) {
        break missingId;
      }

      id = R.id.pbRules;
      ProgressBar pbRules = rootView.findViewById(id);
      if (pbRules == null) {
        break missingId;
      }

      id = R.id.rvRules;
      MRecyclerView rvRules = rootView.findViewById(id);
      if (rvRules == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is an MNestedScrollView; any other root type
      // throws ClassCastException here.
      return new RulesDialogBinding((MNestedScrollView) rootView, btOk, ivRules, pbRules, rvRules,
          tvDescription);
    }
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
