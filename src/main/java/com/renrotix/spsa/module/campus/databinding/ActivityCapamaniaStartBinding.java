/*
 * Keeps typed references to the five views of the activity_capamania_start layout, plus its root.
 * inflate creates the layout and passes the root to bind. bind looks up the ids in field order and
 * hands them to the private constructor. A failed lookup throws a NullPointerException carrying
 * that id's resource name. The root has to be an MConstraintLayout.
 */
package com.renrotix.spsa.module.campus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.campus.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityCapamaniaStartBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MButton btEmpezar;

  @NonNull
  public final MImageView imageView;

  /**
   * Declared as RelativeLayout, while the intro binding gives a field of the same name the type
   * LayoutProgressBar. Each binding takes its field types from its own layout.
   */
  @NonNull
  public final RelativeLayout pb;

  @NonNull
  public final MTextView textViewSubtitle;

  @NonNull
  public final MTextView textViewTitle;

  private ActivityCapamaniaStartBinding(@NonNull MConstraintLayout rootView,
      @NonNull MButton btEmpezar, @NonNull MImageView imageView, @NonNull RelativeLayout pb,
      @NonNull MTextView textViewSubtitle, @NonNull MTextView textViewTitle) {
    this.rootView = rootView;
    this.btEmpezar = btEmpezar;
    this.imageView = imageView;
    this.pb = pb;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCapamaniaStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCapamaniaStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches below when asked. Given a parent, the inflater still
    // builds fitting layout params for the root.
    View root = inflater.inflate(R.layout.activity_capamania_start, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCapamaniaStartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // The lookups stop at the first miss. For example, if imageView and textViewTitle are both
    // absent, the error names imageView.
    missingId: {
      id = R.id.btEmpezar;
      MButton btEmpezar = rootView.findViewById(id);
      if (btEmpezar == null) {
        break missingId;
      }

      id = R.id.imageView;
      MImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pb;
      // A view under this id that is not a RelativeLayout throws ClassCastException on assignment
      // rather than giving null.
      RelativeLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      MTextView textViewSubtitle = rootView.findViewById(id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MTextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be an MConstraintLayout, or this cast throws ClassCastException.
      return new ActivityCapamaniaStartBinding((MConstraintLayout) rootView, btEmpezar, imageView,
          pb, textViewSubtitle, textViewTitle);
    }
    // id holds the lookup that failed, and its entry name completes the message.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
