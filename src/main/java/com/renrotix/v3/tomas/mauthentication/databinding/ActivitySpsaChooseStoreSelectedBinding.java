/*
 * Binds the views of the activity_spsa_choose_store_selected layout to typed final fields: two
 * MTextView views, a button, an MImageView and an MNestedScrollView under a scroll-view root.
 * inflate always funnels into bind. bind looks up the five required IDs in order and either throws
 * naming the first absent one or builds the instance through the private constructor.
 */
package com.renrotix.v3.tomas.mauthentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mauthentication.R;

public final class ActivitySpsaChooseStoreSelectedBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MTextView MTextView3;

  @NonNull
  public final MTextView MTextView4;

  @NonNull
  public final Button btToAccept;

  @NonNull
  public final MImageView ivStoreSelected;

  /**
   * findViewById also checks rootView itself, so if the root carries the nsStoreSelected ID, this
   * field and getRoot() return the same object.
   */
  @NonNull
  public final MNestedScrollView nsStoreSelected;

  private ActivitySpsaChooseStoreSelectedBinding(@NonNull MNestedScrollView rootView,
      @NonNull MTextView MTextView3, @NonNull MTextView MTextView4, @NonNull Button btToAccept,
      @NonNull MImageView ivStoreSelected, @NonNull MNestedScrollView nsStoreSelected) {
    this.rootView = rootView;
    this.MTextView3 = MTextView3;
    this.MTextView4 = MTextView4;
    this.btToAccept = btToAccept;
    this.ivStoreSelected = ivStoreSelected;
    this.nsStoreSelected = nsStoreSelected;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpsaChooseStoreSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpsaChooseStoreSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and attaching is done separately below. That step
    // throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_spsa_choose_store_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpsaChooseStoreSelectedBinding bind(@NonNull View rootView) {
    // Holds the ID name of the first required view that is missing.
    String missingId;
    // Each name is stored before its lookup, so a break carries it to the throw. With both
    // btToAccept and ivStoreSelected absent, the message names btToAccept.
    missingId: {
      missingId = "MTextView3";
      MTextView MTextView3 = rootView.findViewById(R.id.MTextView3);
      if (MTextView3 == null) {
        break missingId;
      }

      missingId = "MTextView4";
      MTextView MTextView4 = rootView.findViewById(R.id.MTextView4);
      if (MTextView4 == null) {
        break missingId;
      }

      missingId = "btToAccept";
      Button btToAccept = rootView.findViewById(R.id.btToAccept);
      if (btToAccept == null) {
        break missingId;
      }

      missingId = "ivStoreSelected";
      MImageView ivStoreSelected = rootView.findViewById(R.id.ivStoreSelected);
      if (ivStoreSelected == null) {
        break missingId;
      }

      missingId = "nsStoreSelected";
      MNestedScrollView nsStoreSelected = rootView.findViewById(R.id.nsStoreSelected);
      if (nsStoreSelected == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element of the layout is not an MNestedScrollView.
      return new ActivitySpsaChooseStoreSelectedBinding((MNestedScrollView) rootView, MTextView3,
          MTextView4, btToAccept, ivStoreSelected, nsStoreSelected);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
