/*
 * Wraps the activity_sstfile layout in an object whose fields point at its frame layout, two image
 * views, list and title text. The inflate overloads produce the view tree, and bind walks the five
 * required ids. It returns the holder when all are present and throws NullPointerException
 * otherwise. Callers reach the top-level view through getRoot.
 */
package com.renrotix.spsa.module.msst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.msst.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivitySstfileBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final MRecyclerView recyclerView;

  @NonNull
  public final MTextView textViewTitle;

  private ActivitySstfileBinding(@NonNull MConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
      @NonNull ImageView imageView3, @NonNull MRecyclerView recyclerView,
      @NonNull MTextView textViewTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.recyclerView = recyclerView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySstfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the result is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySstfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The parent, when given, still supplies layout
    // params, and attaching is left to addView.
    View root = inflater.inflate(R.layout.activity_sstfile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySstfileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in this fixed order and stop at the first null. For example, if both imageView3
    // and textViewTitle are absent, the message names imageView3, because id was set to it just
    // before the break.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MTextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast assumes the root is an MConstraintLayout; another type throws ClassCastException,
      // and only after all lookups pass.
      return new ActivitySstfileBinding((MConstraintLayout) rootView, frameLayout, imageView,
          imageView3, recyclerView, textViewTitle);
    }
    // getResourceEntryName turns the numeric id into the name used in the error.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
