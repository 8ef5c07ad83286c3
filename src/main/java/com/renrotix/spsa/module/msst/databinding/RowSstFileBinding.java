/*
 * Holds the image view and two text views of the row_sst_file layout. inflate produces the row and
 * passes it to bind, which checks the three ids in order. It either returns the holder or throws
 * naming the first missing view.
 */
package com.renrotix.spsa.module.msst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.msst.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowSstFileBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MTextView textView;

  @NonNull
  public final MTextView textViewName;

  private RowSstFileBinding(@NonNull MConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull MTextView textView, @NonNull MTextView textViewName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSstFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSstFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned root is the row itself. It is attached
    // only through the addView below, when asked.
    View root = inflater.inflate(R.layout.row_sst_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSstFileBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error. With imageView present and both text views missing, the
    // message names textView, the id held when the break occurred.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      MTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewName;
      MTextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      // The root must be an MConstraintLayout; this cast runs only after every lookup succeeded.
      return new RowSstFileBinding((MConstraintLayout) rootView, imageView, textView, textViewName);
    }
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
