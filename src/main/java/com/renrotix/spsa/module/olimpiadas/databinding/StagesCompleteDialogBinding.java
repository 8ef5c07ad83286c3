/*
 * Binds the views of the stages_complete_dialog layout into one holder: an accept button, a linear
 * layout, and description and points text views under a constraint-layout root. Callers either use
 * inflate, which creates the tree and then calls bind on its root, or pass an already inflated
 * root straight to bind. bind is the only path that builds an instance. It throws rather than
 * return a holder with a view absent.
 */
package com.renrotix.spsa.module.olimpiadas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.olimpiadas.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class StagesCompleteDialogBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  /**
   * Although these fields are marked nullable, each holds a found view in any instance, because
   * bind only constructs after every lookup succeeds.
   */
  @Nullable
  public final MButton btAccept;

  @Nullable
  public final LinearLayout linearLayout5;

  @Nullable
  public final MTextView tvDescription;

  @Nullable
  public final MTextView tvPoints;

  private StagesCompleteDialogBinding(@NonNull MConstraintLayout rootView, @Nullable MButton btAccept,
      @Nullable LinearLayout linearLayout5, @Nullable MTextView tvDescription,
      @Nullable MTextView tvPoints) {
    this.rootView = rootView;
    this.btAccept = btAccept;
    this.linearLayout5 = linearLayout5;
    this.tvDescription = tvDescription;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StagesCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is detached and the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StagesCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout parameters, while the add is
    // done below only when asked. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.stages_complete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StagesCompleteDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // Lookups run in field order and stop at the first miss. If btAccept is found but
    // linearLayout5 is not, the message reads "Missing required view with ID: linearLayout5" and
    // the text views are never searched.
    missingId: {
      missingId = "btAccept";
      MButton btAccept = rootView.findViewById(R.id.btAccept);
      if (btAccept == null) {
        break missingId;
      }

      missingId = "linearLayout5";
      LinearLayout linearLayout5 = rootView.findViewById(R.id.linearLayout5);
      if (linearLayout5 == null) {
        break missingId;
      }

      missingId = "tvDescription";
      MTextView tvDescription = rootView.findViewById(R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      missingId = "tvPoints";
      MTextView tvPoints = rootView.findViewById(R.id.tvPoints);
      if (tvPoints == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an MConstraintLayout; any other root type throws
      // ClassCastException here.
      return new StagesCompleteDialogBinding((MConstraintLayout) rootView, btAccept,
          linearLayout5, tvDescription, tvPoints);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
