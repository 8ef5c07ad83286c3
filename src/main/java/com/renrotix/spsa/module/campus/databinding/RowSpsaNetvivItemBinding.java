/*
 * Gives typed access to the views of the netviv item row: an image, a ProgressBar, three text
 * views and a plain View named view2. inflate builds the tree and passes it to bind. bind finds
 * all six children by ID in a fixed order and only then calls the private constructor, so a holder
 * never has a null field.
 */
package com.renrotix.spsa.module.campus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.campus.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowSpsaNetvivItemBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MImageView ivItemVideo;

  @NonNull
  public final ProgressBar pbItemVideo;

  @NonNull
  public final MTextView tvDuration;

  @NonNull
  public final MTextView tvEpisode;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Typed only as View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View view2;

  private RowSpsaNetvivItemBinding(@NonNull MConstraintLayout rootView,
      @NonNull MImageView ivItemVideo, @NonNull ProgressBar pbItemVideo,
      @NonNull MTextView tvDuration, @NonNull MTextView tvEpisode, @NonNull MTextView tvTitle,
      @NonNull View view2) {
    this.rootView = rootView;
    this.ivItemVideo = ivItemVideo;
    this.pbItemVideo = pbItemVideo;
    this.tvDuration = tvDuration;
    this.tvEpisode = tvEpisode;
    this.tvTitle = tvTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpsaNetvivItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's XML layout attributes unapplied and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpsaNetvivItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the row root. The parent only provides
    // layout params, and a true flag needs it non-null for addView.
    View root = inflater.inflate(R.layout.row_spsa_netviv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpsaNetvivItemBinding bind(@NonNull View rootView) {
    String missingId;
    // The lookups run in field order, and a null result breaks out with missingId still set to
    // that name. For example, if the image and progress bar are found but tvDuration is absent,
    // the NullPointerException message ends in tvDuration, and tvEpisode, tvTitle and view2 are
    // never looked up.
    missingId: {
      missingId = "ivItemVideo";
      MImageView ivItemVideo = rootView.findViewById(R.id.ivItemVideo);
      if (ivItemVideo == null) {
        break missingId;
      }

      missingId = "pbItemVideo";
      ProgressBar pbItemVideo = rootView.findViewById(R.id.pbItemVideo);
      if (pbItemVideo == null) {
        break missingId;
      }

      missingId = "tvDuration";
      MTextView tvDuration = rootView.findViewById(R.id.tvDuration);
      if (tvDuration == null) {
        break missingId;
      }

      missingId = "tvEpisode";
      MTextView tvEpisode = rootView.findViewById(R.id.tvEpisode);
      if (tvEpisode == null) {
        break missingId;
      }

      missingId = "tvTitle";
      MTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "view2";
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      return new RowSpsaNetvivItemBinding((MConstraintLayout) rootView, ivItemVideo, pbItemVideo,
          tvDuration, tvEpisode, tvTitle, view2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
