/*
 * Inflates the scorer fragment layout and keeps typed references to its root relative layout, a
 * start button, an edit text, an image view and a header text view. Both inflate overloads
 * delegate to bind, which finds each child by ID in turn. bind returns a binding only when all
 * four exist, and otherwise throws with the first missing name.
 */
package com.renrotix.spsa.module.mmundialista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.mmundialista.R;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class FragmentScorerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final EditText editTextScorer;

  @NonNull
  public final MImageView imageView;

  @NonNull
  public final MTextView textViewHeader;

  /**
   * The constructor is private, so bind is the only way to obtain a binding, and every field it
   * sets has passed a null check.
   */
  private FragmentScorerBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonStart,
      @NonNull EditText editTextScorer, @NonNull MImageView imageView,
      @NonNull MTextView textViewHeader) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.editTextScorer = editTextScorer;
    this.imageView = imageView;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScorerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent, but the inflater does not attach. The code below
    // attaches only when attachToParent is true, and then it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scorer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScorerBinding bind(@NonNull View rootView) {
    // The first required view that is not found is named in the exception.
    String missingId;
    // The four lookups run button, edit text, image, header. If only the header is missing, the
    // break leaves missingId as textViewHeader after three successful finds.
    missingId: {
      missingId = "buttonStart";
      Button buttonStart = rootView.findViewById(R.id.buttonStart);
      if (buttonStart == null) {
        break missingId;
      }

      missingId = "editTextScorer";
      EditText editTextScorer = rootView.findViewById(R.id.editTextScorer);
      if (editTextScorer == null) {
        break missingId;
      }

      missingId = "imageView";
      MImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "textViewHeader";
      MTextView textViewHeader = rootView.findViewById(R.id.textViewHeader);
      if (textViewHeader == null) {
        break missingId;
      }

      return new FragmentScorerBinding((RelativeLayout) rootView, buttonStart, editTextScorer,
          imageView, textViewHeader);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
