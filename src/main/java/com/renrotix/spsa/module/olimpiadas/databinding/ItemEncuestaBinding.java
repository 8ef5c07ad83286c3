/*
 * Wraps the item_encuesta layout, whose root is an MCardView, and exposes the clEncuesta card and
 * the tvTitle and tvDesc texts as fields. inflate creates the tree, and bind checks it by looking
 * up the three children by ID in order. If any child is absent, bind throws before anything is
 * constructed.
 */
package com.renrotix.spsa.module.olimpiadas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.olimpiadas.R;
import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ItemEncuestaBinding implements ViewBinding {
  @NonNull
  private final MCardView rootView;

  /**
   * Same class as the root; since findViewById also tests the root's own ID, this field may refer
   * to rootView itself.
   */
  @NonNull
  public final MCardView clEncuesta;

  @NonNull
  public final MTextView tvDesc;

  @NonNull
  public final MTextView tvTitle;

  private ItemEncuestaBinding(@NonNull MCardView rootView, @NonNull MCardView clEncuesta,
      @NonNull MTextView tvDesc, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.clEncuesta = clEncuesta;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEncuestaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the card is created detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEncuestaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside the inflater, so the result is the card root rather than the parent,
    // which is what bind casts below.
    View root = inflater.inflate(R.layout.item_encuesta, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, since addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEncuestaBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "clEncuesta";
      MCardView clEncuesta = rootView.findViewById(R.id.clEncuesta);
      if (clEncuesta == null) {
        break missingId;
      }

      missingId = "tvDesc";
      MTextView tvDesc = rootView.findViewById(R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvTitle";
      MTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; a root that is not an MCardView throws
      // ClassCastException here.
      return new ItemEncuestaBinding((MCardView) rootView, clEncuesta, tvDesc, tvTitle);
    }
    // Only a break reaches this line, so the name is that of the first missing view. For example,
    // if tvDesc is absent the message ends in "tvDesc" and tvTitle is not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
