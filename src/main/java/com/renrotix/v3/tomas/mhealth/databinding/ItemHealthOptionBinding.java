/*
 * Holds typed references to the item_health_option layout: an MCardView root containing an
 * ImageView, a ProgressBar and an MTextView. Both inflate overloads create the tree and delegate
 * to bind. bind finds each child by ID in a fixed order and throws a NullPointerException naming
 * the first one absent.
 */
package com.renrotix.v3.tomas.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mhealth.R;

/**
 * A view binding for the layout resource {@code item_health_option.xml}.
 */
public final class ItemHealthOptionBinding implements ViewBinding {
  @NonNull
  private final MCardView rootView;

  @NonNull
  public final ImageView iviItemHealthOption;

  @NonNull
  public final ProgressBar pbarItemHealthOption;

  @NonNull
  public final MTextView tviItemHealthOption;

  private ItemHealthOptionBinding(@NonNull MCardView rootView,
      @NonNull ImageView iviItemHealthOption, @NonNull ProgressBar pbarItemHealthOption,
      @NonNull MTextView tviItemHealthOption) {
    this.rootView = rootView;
    this.iviItemHealthOption = iviItemHealthOption;
    this.pbarItemHealthOption = pbarItemHealthOption;
    this.tviItemHealthOption = tviItemHealthOption;
  }

  @Override
  @NonNull
  public MCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card root itself. The parent, if not null,
    // only provides layout params for it.
    View root = inflater.inflate(R.layout.item_health_option, parent, false);
    // When attachToParent is true, addView attaches the root here, and parent must then be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID name.
    int id;
    missingId: {
      // Lookups run in the order image, progress bar, text. A layout missing both the progress bar
      // and the text reports only pbarItemHealthOption.
      id = R.id.iviItemHealthOption;
      ImageView iviItemHealthOption = rootView.findViewById(id);
      if (iviItemHealthOption == null) {
        break missingId;
      }

      id = R.id.pbarItemHealthOption;
      ProgressBar pbarItemHealthOption = rootView.findViewById(id);
      if (pbarItemHealthOption == null) {
        break missingId;
      }

      id = R.id.tviItemHealthOption;
      MTextView tviItemHealthOption = rootView.findViewById(id);
      if (tviItemHealthOption == null) {
        break missingId;
      }

      // The root passed to bind must be an MCardView, otherwise this cast throws
      // ClassCastException even though all three children were found.
      return new ItemHealthOptionBinding((MCardView) rootView, iviItemHealthOption,
          pbarItemHealthOption, tviItemHealthOption);
    }
    // Example: a missing image view leaves id = R.id.iviItemHealthOption, giving "Missing required
    // view with ID: iviItemHealthOption".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
