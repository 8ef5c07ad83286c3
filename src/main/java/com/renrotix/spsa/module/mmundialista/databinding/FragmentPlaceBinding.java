/*
 * Inflates the place fragment layout and keeps typed references to its root relative layout, a
 * recycler view and two text views. Both inflate overloads hand the new tree to bind. bind looks
 * each child up by ID in a fixed order and either builds the binding or throws.
 */
package com.renrotix.spsa.module.mmundialista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.mmundialista.R;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class FragmentPlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MRecyclerView recyclerViewPlace;

  @NonNull
  public final MTextView textViewHeader;

  @NonNull
  public final MTextView textViewPlace;

  /**
   * Only bind calls this constructor, after every lookup has succeeded.
   */
  private FragmentPlaceBinding(@NonNull RelativeLayout rootView,
      @NonNull MRecyclerView recyclerViewPlace, @NonNull MTextView textViewHeader,
      @NonNull MTextView textViewPlace) {
    this.rootView = rootView;
    this.recyclerViewPlace = recyclerViewPlace;
    this.textViewHeader = textViewHeader;
    this.textViewPlace = textViewPlace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but the inflater never attaches. With attachToParent
    // true the code below adds the root itself and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceBinding bind(@NonNull View rootView) {
    // The first required view that is not found is named in the exception.
    String missingId;
    // Lookups run recycler, header, place. For a tree holding only the recycler view, the break
    // leaves missingId as textViewHeader, and the message says Missing required view with ID:
    // textViewHeader.
    missingId: {
      missingId = "recyclerViewPlace";
      MRecyclerView recyclerViewPlace = rootView.findViewById(R.id.recyclerViewPlace);
      if (recyclerViewPlace == null) {
        break missingId;
      }

      missingId = "textViewHeader";
      MTextView textViewHeader = rootView.findViewById(R.id.textViewHeader);
      if (textViewHeader == null) {
        break missingId;
      }

      missingId = "textViewPlace";
      MTextView textViewPlace = rootView.findViewById(R.id.textViewPlace);
      if (textViewPlace == null) {
        break missingId;
      }

      // The root here must be a RelativeLayout or the cast throws ClassCastException.
      return new FragmentPlaceBinding((RelativeLayout) rootView, recyclerViewPlace, textViewHeader,
          textViewPlace);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
