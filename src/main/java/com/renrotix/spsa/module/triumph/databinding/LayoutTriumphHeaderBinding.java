/*
 * Gives typed access to a header layout made of one image view and one text view. It can be
 * created on its own through inflate, and it also serves as the nested binding of the triumph
 * detail screen, where ActivityTriumphDetailBinding passes the included header view to bind. bind
 * requires both children and a LinearLayout root.
 */
package com.renrotix.spsa.module.triumph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.triumph.R;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class LayoutTriumphHeaderBinding implements ViewBinding {
  /**
   * The header's LinearLayout; when bound from the detail screen, this is the included header view
   * found there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iviTriumphHeader;

  @NonNull
  public final MTextView tviTriumphHeader;

  private LayoutTriumphHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iviTriumphHeader, @NonNull MTextView tviTriumphHeader) {
    this.rootView = rootView;
    this.iviTriumphHeader = iviTriumphHeader;
    this.tviTriumphHeader = tviTriumphHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTriumphHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTriumphHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent when one is given; the later addView attaches only on
    // request and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.layout_triumph_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTriumphHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID name.
    String id;
    missingId: {
      ImageView iviTriumphHeader = rootView.findViewById(R.id.iviTriumphHeader);
      if (iviTriumphHeader == null) {
        id = "iviTriumphHeader";
        break missingId;
      }
      MTextView tviTriumphHeader = rootView.findViewById(R.id.tviTriumphHeader);
      if (tviTriumphHeader == null) {
        id = "tviTriumphHeader";
        break missingId;
      }
      // When this binding is created from the detail screen, the included view there must be a
      // LinearLayout or this cast throws ClassCastException.
      return new LayoutTriumphHeaderBinding((LinearLayout) rootView, iviTriumphHeader,
          tviTriumphHeader);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
