/*
 * Gathers five child views of a row layout whose root is an MConstraintLayout: an image, three
 * text views and a plain View. inflate ends in bind, which looks up ivCommentary,
 * tvAreaCommentary, tvCommentary, tvUserCommentary and view4 in that order. bind builds the holder
 * through the private constructor only when every lookup succeeds, otherwise it throws
 * NullPointerException naming the first id not found.
 */
package com.renrotix.spsa.module.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.recognition.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class SpsaRowCommentaryItemBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MImageView ivCommentary;

  @NonNull
  public final MTextView tvAreaCommentary;

  @NonNull
  public final MTextView tvCommentary;

  @NonNull
  public final MTextView tvUserCommentary;

  @NonNull
  public final View view4;

  /**
   * Stores each view as given; non-null values are guaranteed only because bind checks them before
   * calling.
   */
  private SpsaRowCommentaryItemBinding(@NonNull MConstraintLayout rootView,
      @NonNull MImageView ivCommentary, @NonNull MTextView tvAreaCommentary,
      @NonNull MTextView tvCommentary, @NonNull MTextView tvUserCommentary, @NonNull View view4) {
    this.rootView = rootView;
    this.ivCommentary = ivCommentary;
    this.tvAreaCommentary = tvAreaCommentary;
    this.tvCommentary = tvCommentary;
    this.tvUserCommentary = tvUserCommentary;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpsaRowCommentaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and the row root receives no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpsaRowCommentaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that bind receives the row's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.spsa_row_commentary_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but the parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpsaRowCommentaryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivCommentary;
      // findViewById's inferred type makes a view of another class under this id throw
      // ClassCastException rather than return null.
      MImageView ivCommentary = rootView.findViewById(id);
      if (ivCommentary == null) {
        break missingId;
      }

      id = R.id.tvAreaCommentary;
      MTextView tvAreaCommentary = rootView.findViewById(id);
      if (tvAreaCommentary == null) {
        break missingId;
      }

      // If tvAreaCommentary is found but tvCommentary is not, the search stops here, and the
      // message names tvCommentary.
      id = R.id.tvCommentary;
      MTextView tvCommentary = rootView.findViewById(id);
      if (tvCommentary == null) {
        break missingId;
      }

      id = R.id.tvUserCommentary;
      MTextView tvUserCommentary = rootView.findViewById(id);
      if (tvUserCommentary == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // The root must be an MConstraintLayout; otherwise the cast throws ClassCastException once
      // all five lookups have passed.
      return new SpsaRowCommentaryItemBinding((MConstraintLayout) rootView, ivCommentary,
          tvAreaCommentary, tvCommentary, tvUserCommentary, view4);
    }
    // Converts the numeric id into its resource name, giving for example "Missing required view
    // with ID: view4".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
