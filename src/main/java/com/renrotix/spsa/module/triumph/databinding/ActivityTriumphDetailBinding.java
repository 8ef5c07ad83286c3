/*
 * Gives typed access to the views of the triumph detail layout, including a nested header that is
 * wrapped in its own LayoutTriumphHeaderBinding. inflate builds the layout from its resource and
 * hands the root to bind, and bind can also be called on an existing root. bind looks up the
 * formula image, the header container and two text views in that order. It passes the header
 * container to LayoutTriumphHeaderBinding.bind so the header's children are checked too, then
 * stores everything with the root.
 */
package com.renrotix.spsa.module.triumph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.triumph.R;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityTriumphDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iviDetailFormula;

  /**
   * Exposes the header's image and text views through their own binding instead of as a plain
   * View.
   */
  @NonNull
  public final LayoutTriumphHeaderBinding layDetailHeader;

  @NonNull
  public final MTextView tviDetailBottom;

  @NonNull
  public final MTextView tviDetailText;

  private ActivityTriumphDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iviDetailFormula, @NonNull LayoutTriumphHeaderBinding layDetailHeader,
      @NonNull MTextView tviDetailBottom, @NonNull MTextView tviDetailText) {
    this.rootView = rootView;
    this.iviDetailFormula = iviDetailFormula;
    this.layDetailHeader = layDetailHeader;
    this.tviDetailBottom = tviDetailBottom;
    this.tviDetailText = tviDetailText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTriumphDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTriumphDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens in the addView call below
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_triumph_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTriumphDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID name.
    String id;
    missingId: {
      ImageView iviDetailFormula = rootView.findViewById(R.id.iviDetailFormula);
      if (iviDetailFormula == null) {
        id = "iviDetailFormula";
        break missingId;
      }
      View layDetailHeader = rootView.findViewById(R.id.layDetailHeader);
      if (layDetailHeader == null) {
        id = "layDetailHeader";
        break missingId;
      }
      // The nested bind checks the header's two children itself, so a header missing its image or
      // text throws with that inner ID before tviDetailBottom is even looked up.
      LayoutTriumphHeaderBinding binding_layDetailHeader = LayoutTriumphHeaderBinding.bind(layDetailHeader);
      MTextView tviDetailBottom = rootView.findViewById(R.id.tviDetailBottom);
      if (tviDetailBottom == null) {
        id = "tviDetailBottom";
        break missingId;
      }
      MTextView tviDetailText = rootView.findViewById(R.id.tviDetailText);
      if (tviDetailText == null) {
        id = "tviDetailText";
        break missingId;
      }
      // The root has to be a RelativeLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new ActivityTriumphDetailBinding((RelativeLayout) rootView, iviDetailFormula,
          binding_layDetailHeader, tviDetailBottom, tviDetailText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
