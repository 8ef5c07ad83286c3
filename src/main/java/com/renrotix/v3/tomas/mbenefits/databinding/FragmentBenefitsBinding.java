/*
 * Binds the fragment_benefits layout to typed final fields: an MConstraintLayout root with a
 * nested MConstraintLayout, two progress bars and an MRecyclerView. inflate ends in bind, which
 * requires all four IDs in order and throws a NullPointerException naming the first missing one.
 * Otherwise bind builds the instance, and getRoot returns the root passed to it.
 */
package com.renrotix.v3.tomas.mbenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.tomas.mbenefits.R;

public final class FragmentBenefitsBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MConstraintLayout clCargando;

  @NonNull
  public final ProgressBar pbCargando;

  @NonNull
  public final ProgressBar pbarBenefitsLoading;

  @NonNull
  public final MRecyclerView rviBenefits;

  private FragmentBenefitsBinding(@NonNull MConstraintLayout rootView,
      @NonNull MConstraintLayout clCargando, @NonNull ProgressBar pbCargando,
      @NonNull ProgressBar pbarBenefitsLoading, @NonNull MRecyclerView rviBenefits) {
    this.rootView = rootView;
    this.clCargando = clCargando;
    this.pbCargando = pbCargando;
    this.pbarBenefitsLoading = pbarBenefitsLoading;
    this.rviBenefits = rviBenefits;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params; use the
    // three-argument form to supply a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that a true flag adds the view here. That path
    // needs a non-null parent, or parent.addView throws.
    View root = inflater.inflate(R.layout.fragment_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitsBinding bind(@NonNull View rootView) {
    // Holds the ID name of the first required view that is missing.
    String missingId;
    // missingId is set before each lookup, so the throw below names exactly the view whose check
    // broke out. With clCargando and rviBenefits both absent, it names clCargando.
    missingId: {
      missingId = "clCargando";
      MConstraintLayout clCargando = rootView.findViewById(R.id.clCargando);
      if (clCargando == null) {
        break missingId;
      }

      missingId = "pbCargando";
      ProgressBar pbCargando = rootView.findViewById(R.id.pbCargando);
      if (pbCargando == null) {
        break missingId;
      }

      missingId = "pbarBenefitsLoading";
      ProgressBar pbarBenefitsLoading = rootView.findViewById(R.id.pbarBenefitsLoading);
      if (pbarBenefitsLoading == null) {
        break missingId;
      }

      missingId = "rviBenefits";
      MRecyclerView rviBenefits = rootView.findViewById(R.id.rviBenefits);
      if (rviBenefits == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not an MConstraintLayout.
      return new FragmentBenefitsBinding((MConstraintLayout) rootView, clCargando, pbCargando,
          pbarBenefitsLoading, rviBenefits);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
