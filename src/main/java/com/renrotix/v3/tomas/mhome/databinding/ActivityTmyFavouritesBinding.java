/*
 * Holds typed references to the activity_tmy_favourites layout: an MNestedScrollView root with an
 * MButton, a RelativeLayout named pb, an MRecyclerView and an MTextView. inflate creates the tree
 * and defers to bind, which finds each child by ID and throws on the first one absent, so every
 * field of a returned instance is non-null.
 */
package com.renrotix.v3.tomas.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mhome.R;

/**
 * A view binding for the layout resource {@code activity_tmy_favourites.xml}.
 */
public final class ActivityTmyFavouritesBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MButton btAddFavorite;

  @NonNull
  public final RelativeLayout pb;

  @NonNull
  public final MRecyclerView rvFavorite;

  @NonNull
  public final MTextView tvBenefits;

  private ActivityTmyFavouritesBinding(@NonNull MNestedScrollView rootView,
      @NonNull MButton btAddFavorite, @NonNull RelativeLayout pb,
      @NonNull MRecyclerView rvFavorite, @NonNull MTextView tvBenefits) {
    this.rootView = rootView;
    this.btAddFavorite = btAddFavorite;
    this.pb = pb;
    this.rvFavorite = rvFavorite;
    this.tvBenefits = tvBenefits;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTmyFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTmyFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, even when a parent is supplied
    // for layout params.
    View root = inflater.inflate(R.layout.activity_tmy_favourites, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTmyFavouritesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID name.
    int id;
    missingId: {
      // The four lookups run in field order. id always holds the current one, so a break reports
      // exactly the view that failed.
      id = R.id.btAddFavorite;
      MButton btAddFavorite = rootView.findViewById(id);
      if (btAddFavorite == null) {
        break missingId;
      }

      // Typed as RelativeLayout. If the view with this ID has another type, the assignment throws
      // ClassCastException rather than breaking out.
      id = R.id.pb;
      RelativeLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvFavorite;
      MRecyclerView rvFavorite = rootView.findViewById(id);
      if (rvFavorite == null) {
        break missingId;
      }

      id = R.id.tvBenefits;
      MTextView tvBenefits = rootView.findViewById(id);
      if (tvBenefits == null) {
        break missingId;
      }

      // Requires the root to be an MNestedScrollView, otherwise ClassCastException is thrown here.
      return new ActivityTmyFavouritesBinding((MNestedScrollView) rootView, btAddFavorite, pb,
          rvFavorite, tvBenefits);
    }
    // Example: without rvFavorite, the lookups of btAddFavorite and pb succeed, then the block
    // breaks and the message reads "Missing required view with ID: rvFavorite".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
