/*
 * Binds the layout_law_menu layout, whose card view root holds one text view exposed as
 * tviBenefitMenu. inflate creates the tree, and bind verifies the single lookup before building
 * the binding.
 */
package com.renrotix.spsa.module.benefitslaw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.benefitslaw.R;
import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class LayoutLawMenuBinding implements ViewBinding {
  @NonNull
  private final MCardView rootView;

  @NonNull
  public final MTextView tviBenefitMenu;

  private LayoutLawMenuBinding(@NonNull MCardView rootView, @NonNull MTextView tviBenefitMenu) {
    this.rootView = rootView;
    this.tviBenefitMenu = tviBenefitMenu;
  }

  @Override
  @NonNull
  public MCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLawMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLawMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; attachment happens in the branch
    // below and throws if parent is null.
    View root = inflater.inflate(R.layout.layout_law_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLawMenuBinding bind(@NonNull View rootView) {
    String missingId;
    // With one lookup, the labeled block either returns or breaks with missingId set to
    // "tviBenefitMenu".
    missingId: {
      missingId = "tviBenefitMenu";
      MTextView tviBenefitMenu = rootView.findViewById(R.id.tviBenefitMenu);
      if (tviBenefitMenu == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not an MCardView.
      return new LayoutLawMenuBinding((MCardView) rootView, tviBenefitMenu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
