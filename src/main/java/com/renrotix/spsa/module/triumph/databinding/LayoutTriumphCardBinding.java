/*
 * Gives typed access to a card layout holding one image view and one text view. inflate builds the
 * card from its resource and passes the root to bind, and bind can also be called on a root
 * inflated elsewhere. bind requires both children and stores them with the root, which is the card
 * view itself.
 */
package com.renrotix.spsa.module.triumph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.triumph.R;
import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class LayoutTriumphCardBinding implements ViewBinding {
  /**
   * The card view is the layout's root, so getRoot returns an MCardView that can be added to a
   * parent directly.
   */
  @NonNull
  private final MCardView rootView;

  @NonNull
  public final ImageView iviTriumphCard;

  @NonNull
  public final MTextView tviTriumphCard;

  private LayoutTriumphCardBinding(@NonNull MCardView rootView, @NonNull ImageView iviTriumphCard,
      @NonNull MTextView tviTriumphCard) {
    this.rootView = rootView;
    this.iviTriumphCard = iviTriumphCard;
    this.tviTriumphCard = tviTriumphCard;
  }

  @Override
  @NonNull
  public MCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTriumphCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTriumphCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the card gets layout parameters matching that parent; it is attached
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_triumph_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTriumphCardBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID name.
    String id;
    missingId: {
      ImageView iviTriumphCard = rootView.findViewById(R.id.iviTriumphCard);
      if (iviTriumphCard == null) {
        id = "iviTriumphCard";
        break missingId;
      }
      MTextView tviTriumphCard = rootView.findViewById(R.id.tviTriumphCard);
      if (tviTriumphCard == null) {
        id = "tviTriumphCard";
        break missingId;
      }
      // The cast needs the root to be an MCardView, otherwise ClassCastException is thrown.
      return new LayoutTriumphCardBinding((MCardView) rootView, iviTriumphCard, tviTriumphCard);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
