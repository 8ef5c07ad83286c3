/*
 * Binds the item_finish layout, an MConstraintLayout root with a clEncuesta layout and the tvName,
 * tvNickname and tvScore texts. inflate turns the layout into a tree and delegates to bind, which
 * looks up the four children in declaration order and builds the binding once every one is
 * present. The public fields are final and set once in the private constructor, so a caller can
 * hold the binding and write to these views for as long as the tree lives.
 */
package com.renrotix.spsa.module.olimpiadas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.olimpiadas.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ItemFinishBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  /**
   * R.id.clEncuesta also appears in the item_encuesta and item_rules bindings. The lookup only
   * searches this rootView's tree, so the field refers to this layout's own view.
   */
  @NonNull
  public final MConstraintLayout clEncuesta;

  @NonNull
  public final MTextView tvName;

  @NonNull
  public final MTextView tvNickname;

  @NonNull
  public final MTextView tvScore;

  private ItemFinishBinding(@NonNull MConstraintLayout rootView,
      @NonNull MConstraintLayout clEncuesta, @NonNull MTextView tvName,
      @NonNull MTextView tvNickname, @NonNull MTextView tvScore) {
    this.rootView = rootView;
    this.clEncuesta = clEncuesta;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view is returned unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the item's root as the return value; passing parent
    // still lets its layout params apply.
    View root = inflater.inflate(R.layout.item_finish, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinishBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "clEncuesta";
      MConstraintLayout clEncuesta = rootView.findViewById(R.id.clEncuesta);
      if (clEncuesta == null) {
        break missingId;
      }

      missingId = "tvName";
      MTextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNickname";
      MTextView tvNickname = rootView.findViewById(R.id.tvNickname);
      if (tvNickname == null) {
        break missingId;
      }

      missingId = "tvScore";
      MTextView tvScore = rootView.findViewById(R.id.tvScore);
      if (tvScore == null) {
        break missingId;
      }

      // Cast only after every lookup passes; a root of another class fails with
      // ClassCastException.
      return new ItemFinishBinding((MConstraintLayout) rootView, clEncuesta, tvName, tvNickname,
          tvScore);
    }
    // The message names the first absent view. For example, a tree lacking tvNickname fails with a
    // message ending in "tvNickname", and tvScore is then never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
