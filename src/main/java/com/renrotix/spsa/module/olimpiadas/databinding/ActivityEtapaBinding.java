/*
 * Inflates the activity_etapa layout and looks up three child views by ID under a
 * constraint-layout root. Both inflate overloads end in bind, which creates the instance only
 * after every lookup succeeds. All public fields are therefore non-null and stay fixed from then
 * on.
 */
package com.renrotix.spsa.module.olimpiadas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.olimpiadas.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;

public final class ActivityEtapaBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MConstraintLayout clCargando;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final MRecyclerView rv;

  /**
   * Only bind calls this, and only after all three lookups have returned non-null views.
   */
  private ActivityEtapaBinding(@NonNull MConstraintLayout rootView,
      @NonNull MConstraintLayout clCargando, @NonNull ProgressBar pb, @NonNull MRecyclerView rv) {
    this.rootView = rootView;
    this.clCargando = clCargando;
    this.pb = pb;
    this.rv = rv;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEtapaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEtapaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_etapa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEtapaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Each break carries missingId, the name of the failed lookup, to the throw; the return inside
    // the block skips the throw.
    missingId: {
      missingId = "clCargando";
      MConstraintLayout clCargando = (MConstraintLayout) rootView.findViewById(R.id.clCargando);
      if (clCargando == null) {
        break missingId;
      }

      missingId = "pb";
      ProgressBar pb = (ProgressBar) rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      missingId = "rv";
      MRecyclerView rv = (MRecyclerView) rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      // The cast of the root can still throw ClassCastException if the layout's root has a
      // different type.
      return new ActivityEtapaBinding((MConstraintLayout) rootView, clCargando, pb, rv);
    }
    // Example: if clCargando is missing, the other two lookups are skipped and the message ends
    // with "clCargando".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
