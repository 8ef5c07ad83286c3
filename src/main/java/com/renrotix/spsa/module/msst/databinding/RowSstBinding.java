/*
 * Binds the row_sst layout, whose only required child is textViewName, to a small holder. inflate
 * inflates the row and calls bind, which looks up that single view and throws if it is absent.
 */
package com.renrotix.spsa.module.msst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.msst.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowSstBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MTextView textViewName;

  private RowSstBinding(@NonNull MConstraintLayout rootView, @NonNull MTextView textViewName) {
    this.rootView = rootView;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_sst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSstBinding bind(@NonNull View rootView) {
    // With a single view there is no labelled block. The id name is written into the message
    // directly instead of being read back from resources, and the root is cast only after the
    // lookup succeeds.
    MTextView textViewName = rootView.findViewById(R.id.textViewName);
    if (textViewName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("textViewName"));
    }

    return new RowSstBinding((MConstraintLayout) rootView, textViewName);
  }
}
