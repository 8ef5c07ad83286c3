/*
 * Binds the views of the activity_spsa_choose_store layout to typed final fields: several
 * MTextView views, a horizontal scroll view and a button under an MNestedScrollView root. Both
 * inflate overloads inflate the layout without attaching it, optionally add it to the parent, and
 * then hand the root to bind. bind looks up all ten required IDs in turn and returns an instance
 * only when every one is present. getRoot returns the root given to bind.
 */
package com.renrotix.v3.tomas.mauthentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mauthentication.R;

public final class ActivitySpsaChooseStoreBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  /**
   * This field shares its name with its type, so in an expression inside this class the simple
   * name MTextView means the field, while in type positions such as declarations it still means
   * the class.
   */
  @NonNull
  public final MTextView MTextView;

  @NonNull
  public final MTextView MTextView2;

  @NonNull
  public final Button btToAccept;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final MTextView tvCD;

  @NonNull
  public final MTextView tvCentral;

  @NonNull
  public final MTextView tvEconomax;

  @NonNull
  public final MTextView tvMakro;

  @NonNull
  public final MTextView tvMass;

  @NonNull
  public final MTextView tvPlazaVeaVivanda;

  private ActivitySpsaChooseStoreBinding(@NonNull MNestedScrollView rootView,
      @NonNull MTextView MTextView, @NonNull MTextView MTextView2, @NonNull Button btToAccept,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull MTextView tvCD,
      @NonNull MTextView tvCentral, @NonNull MTextView tvEconomax, @NonNull MTextView tvMakro,
      @NonNull MTextView tvMass, @NonNull MTextView tvPlazaVeaVivanda) {
    this.rootView = rootView;
    this.MTextView = MTextView;
    this.MTextView2 = MTextView2;
    this.btToAccept = btToAccept;
    this.horizontalScrollView = horizontalScrollView;
    this.tvCD = tvCD;
    this.tvCentral = tvCentral;
    this.tvEconomax = tvEconomax;
    this.tvMakro = tvMakro;
    this.tvMass = tvMass;
    this.tvPlazaVeaVivanda = tvPlazaVeaVivanda;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpsaChooseStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must
    // place getRoot() in a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpsaChooseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false and the view is added by hand, so a true flag needs a
    // non-null parent; otherwise parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_spsa_choose_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpsaChooseStoreBinding bind(@NonNull View rootView) {
    // Holds the ID name of the first required view that is missing.
    String missingId;
    // missingId is reassigned before every lookup, so whichever check breaks leaves its own name
    // there for the throw. The ten checks run in field order, and the block reaches the return
    // only when all of them succeed.
    missingId: {
      missingId = "MTextView";
      MTextView MTextView = rootView.findViewById(R.id.MTextView);
      if (MTextView == null) {
        break missingId;
      }

      missingId = "MTextView2";
      MTextView MTextView2 = rootView.findViewById(R.id.MTextView2);
      if (MTextView2 == null) {
        break missingId;
      }

      missingId = "btToAccept";
      Button btToAccept = rootView.findViewById(R.id.btToAccept);
      if (btToAccept == null) {
        break missingId;
      }

      missingId = "horizontalScrollView";
      HorizontalScrollView horizontalScrollView = rootView.findViewById(R.id.horizontalScrollView);
      if (horizontalScrollView == null) {
        break missingId;
      }

      missingId = "tvCD";
      MTextView tvCD = rootView.findViewById(R.id.tvCD);
      if (tvCD == null) {
        break missingId;
      }

      missingId = "tvCentral";
      MTextView tvCentral = rootView.findViewById(R.id.tvCentral);
      if (tvCentral == null) {
        break missingId;
      }

      missingId = "tvEconomax";
      MTextView tvEconomax = rootView.findViewById(R.id.tvEconomax);
      if (tvEconomax == null) {
        break missingId;
      }

      missingId = "tvMakro";
      MTextView tvMakro = rootView.findViewById(R.id.tvMakro);
      if (tvMakro == null) {
        break missingId;
      }

      missingId = "tvMass";
      MTextView tvMass = rootView.findViewById(R.id.tvMass);
      if (tvMass == null) {
        break missingId;
      }

      missingId = "tvPlazaVeaVivanda";
      MTextView tvPlazaVeaVivanda = rootView.findViewById(R.id.tvPlazaVeaVivanda);
      if (tvPlazaVeaVivanda == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be an MNestedScrollView; any other root
      // type throws a ClassCastException here.
      return new ActivitySpsaChooseStoreBinding((MNestedScrollView) rootView, MTextView,
          MTextView2, btToAccept, horizontalScrollView, tvCD, tvCentral, tvEconomax, tvMakro, tvMass,
          tvPlazaVeaVivanda);
    }
    // For example, a layout that has the first eight views but lacks tvMass produces Missing
    // required view with ID: tvMass.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
