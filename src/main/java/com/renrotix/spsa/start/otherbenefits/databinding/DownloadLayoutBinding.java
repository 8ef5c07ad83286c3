/*
 * Wraps the download_layout layout, a LinearLayout root holding one MTextView,
 * textViewDownloadTitle. inflate builds the tree and passes the root to bind. bind either finds
 * that one id and returns the binding, or throws with the id's resource entry name.
 */
package com.renrotix.spsa.start.otherbenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.otherbenefits.R;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class DownloadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView textViewDownloadTitle;

  private DownloadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MTextView textViewDownloadTitle) {
    this.rootView = rootView;
    this.textViewDownloadTitle = textViewDownloadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is created without layout params, so the
    // layout_ attributes on its top element take no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.download_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.textViewDownloadTitle;
      MTextView textViewDownloadTitle = rootView.findViewById(id);
      if (textViewDownloadTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or a subclass; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new DownloadLayoutBinding((LinearLayout) rootView, textViewDownloadTitle);
    }
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
