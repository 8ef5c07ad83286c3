/*
 * Binds row_kids_club_programs_item, a card row with its own card view, an image, a ProgressBar
 * and a title text. Either inflate overload ends in bind, which resolves the four views by ID in
 * declaration order and then calls the private constructor. A missing ID stops the process with a
 * NullPointerException that names it.
 */
package com.renrotix.spsa.module.mkidsclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.mkidsclub.R;
import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowKidsClubProgramsItemBinding implements ViewBinding {
  @NonNull
  private final MCardView rootView;

  @NonNull
  public final MCardView cvItemPrograms;

  @NonNull
  public final MImageView ivItemPrograms;

  @NonNull
  public final ProgressBar pbItemPrograms;

  @NonNull
  public final MTextView tvTitleProgram;

  private RowKidsClubProgramsItemBinding(@NonNull MCardView rootView,
      @NonNull MCardView cvItemPrograms, @NonNull MImageView ivItemPrograms,
      @NonNull ProgressBar pbItemPrograms, @NonNull MTextView tvTitleProgram) {
    this.rootView = rootView;
    this.cvItemPrograms = cvItemPrograms;
    this.ivItemPrograms = ivItemPrograms;
    this.pbItemPrograms = pbItemPrograms;
    this.tvTitleProgram = tvTitleProgram;
  }

  @Override
  @NonNull
  public MCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowKidsClubProgramsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container produces layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowKidsClubProgramsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the row is sized for that parent but left
    // unattached; with true, addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.row_kids_club_programs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowKidsClubProgramsItemBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, used in the error if it is missing.
    String id;
    // With pbItemPrograms absent, cvItemPrograms and ivItemPrograms resolve, the break skips
    // tvTitleProgram and the return, and the error ends with pbItemPrograms.
    missingId: {
      id = "cvItemPrograms";
      MCardView cvItemPrograms = rootView.findViewById(R.id.cvItemPrograms);
      if (cvItemPrograms == null) {
        break missingId;
      }

      id = "ivItemPrograms";
      MImageView ivItemPrograms = rootView.findViewById(R.id.ivItemPrograms);
      if (ivItemPrograms == null) {
        break missingId;
      }

      id = "pbItemPrograms";
      ProgressBar pbItemPrograms = rootView.findViewById(R.id.pbItemPrograms);
      if (pbItemPrograms == null) {
        break missingId;
      }

      id = "tvTitleProgram";
      MTextView tvTitleProgram = rootView.findViewById(R.id.tvTitleProgram);
      if (tvTitleProgram == null) {
        break missingId;
      }

      // The cast requires an MCardView root; cvItemPrograms is looked up separately and may be the
      // root itself if the root holds that ID.
      return new RowKidsClubProgramsItemBinding((MCardView) rootView, cvItemPrograms, ivItemPrograms,
          pbItemPrograms, tvTitleProgram);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
