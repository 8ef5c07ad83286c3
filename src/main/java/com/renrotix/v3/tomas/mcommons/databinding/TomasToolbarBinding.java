/*
 * Holds typed references to the tomas_toolbar layout, whose root is an MToolbar containing an
 * ImageView, an MToolbar and an MTextView. inflate builds the tree and defers to bind, which
 * checks each child by ID and throws on the first one missing.
 */
package com.renrotix.v3.tomas.mcommons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.mcoreui.ui.widget.MToolbar;
import com.renrotix.v3.tomas.mcommons.R;

/**
 * A view binding for the layout resource {@code tomas_toolbar.xml}.
 */
public final class TomasToolbarBinding implements ViewBinding {
  @NonNull
  private final MToolbar rootView;

  @NonNull
  public final ImageView iviToolbarBack;

  @NonNull
  public final MToolbar tbarHealth;

  @NonNull
  public final MTextView tviToolbarTitle;

  /**
   * Only bind calls this constructor, after every argument has been checked for null.
   */
  private TomasToolbarBinding(@NonNull MToolbar rootView, @NonNull ImageView iviToolbarBack,
      @NonNull MToolbar tbarHealth, @NonNull MTextView tviToolbarTitle) {
    this.rootView = rootView;
    this.iviToolbarBack = iviToolbarBack;
    this.tbarHealth = tbarHealth;
    this.tviToolbarTitle = tviToolbarTitle;
  }

  @Override
  @NonNull
  public MToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TomasToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TomasToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment happens below, so the value handed
    // to bind is always the toolbar root and never the parent.
    View root = inflater.inflate(R.layout.tomas_toolbar, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TomasToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID name.
    int id;
    missingId: {
      id = R.id.iviToolbarBack;
      ImageView iviToolbarBack = rootView.findViewById(id);
      if (iviToolbarBack == null) {
        break missingId;
      }

      // findViewById also tests the view it is called on. So if the root itself has the ID
      // tbarHealth, this field and rootView refer to the same object.
      id = R.id.tbarHealth;
      MToolbar tbarHealth = rootView.findViewById(id);
      if (tbarHealth == null) {
        break missingId;
      }

      id = R.id.tviToolbarTitle;
      MTextView tviToolbarTitle = rootView.findViewById(id);
      if (tviToolbarTitle == null) {
        break missingId;
      }

      // The root must be an MToolbar, otherwise this cast throws ClassCastException.
      return new TomasToolbarBinding((MToolbar) rootView, iviToolbarBack, tbarHealth,
          tviToolbarTitle);
    }
    // The entry name of the last assigned id appears in the message. For a missing title that is
    // "Missing required view with ID: tviToolbarTitle".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
