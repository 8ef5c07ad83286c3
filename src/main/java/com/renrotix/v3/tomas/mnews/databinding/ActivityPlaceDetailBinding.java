/*
 * Collects the views of the activity_place_detail layout under a LinearLayout root: an image, two
 * inner LinearLayouts, an MRecyclerView and four MTextViews. bind checks all eight IDs in
 * declaration order and either builds the binding or throws, naming the first ID that is absent.
 * The inflate overloads inflate the layout, attach it to a parent only on request and pass the
 * root to bind.
 */
package com.renrotix.v3.tomas.mnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mnews.R;

public final class ActivityPlaceDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its LinearLayout type rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iviNewDetailThumb;

  @NonNull
  public final LinearLayout llayPlacePhone;

  @NonNull
  public final LinearLayout llayReleaseDate;

  @NonNull
  public final MRecyclerView rv;

  @NonNull
  public final MTextView tviNewDetailAddress;

  @NonNull
  public final MTextView tviNewDetailPhone;

  @NonNull
  public final MTextView tviPlaceDetailAnexo;

  @NonNull
  public final MTextView tviReleaseDate;

  /**
   * Private so that every instance goes through bind's checks; callers can rely on each of the
   * eight public fields being non-null.
   */
  private ActivityPlaceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iviNewDetailThumb, @NonNull LinearLayout llayPlacePhone,
      @NonNull LinearLayout llayReleaseDate, @NonNull MRecyclerView rv,
      @NonNull MTextView tviNewDetailAddress, @NonNull MTextView tviNewDetailPhone,
      @NonNull MTextView tviPlaceDetailAnexo, @NonNull MTextView tviReleaseDate) {
    this.rootView = rootView;
    this.iviNewDetailThumb = iviNewDetailThumb;
    this.llayPlacePhone = llayPlacePhone;
    this.llayReleaseDate = llayReleaseDate;
    this.rv = rv;
    this.tviNewDetailAddress = tviNewDetailAddress;
    this.tviNewDetailPhone = tviNewDetailPhone;
    this.tviPlaceDetailAnexo = tviPlaceDetailAnexo;
    this.tviReleaseDate = tviReleaseDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root, while false keeps the inflater from
    // attaching the root and returning parent in its place.
    View root = inflater.inflate(R.layout.activity_place_detail, parent, false);
    // When this is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceDetailBinding bind(@NonNull View rootView) {
    String missingName;
    // Any break skips the return and falls to the throw, so reaching the return means all eight
    // lookups succeeded. Because missingName moves ahead of each lookup, if rv and tviReleaseDate
    // are both absent the message names rv.
    missingId: {
      missingName = "iviNewDetailThumb";
      ImageView iviNewDetailThumb = rootView.findViewById(R.id.iviNewDetailThumb);
      if (iviNewDetailThumb == null) {
        break missingId;
      }

      missingName = "llayPlacePhone";
      LinearLayout llayPlacePhone = rootView.findViewById(R.id.llayPlacePhone);
      if (llayPlacePhone == null) {
        break missingId;
      }

      missingName = "llayReleaseDate";
      LinearLayout llayReleaseDate = rootView.findViewById(R.id.llayReleaseDate);
      if (llayReleaseDate == null) {
        break missingId;
      }

      missingName = "rv";
      MRecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      missingName = "tviNewDetailAddress";
      MTextView tviNewDetailAddress = rootView.findViewById(R.id.tviNewDetailAddress);
      if (tviNewDetailAddress == null) {
        break missingId;
      }

      missingName = "tviNewDetailPhone";
      MTextView tviNewDetailPhone = rootView.findViewById(R.id.tviNewDetailPhone);
      if (tviNewDetailPhone == null) {
        break missingId;
      }

      missingName = "tviPlaceDetailAnexo";
      MTextView tviPlaceDetailAnexo = rootView.findViewById(R.id.tviPlaceDetailAnexo);
      if (tviPlaceDetailAnexo == null) {
        break missingId;
      }

      missingName = "tviReleaseDate";
      MTextView tviReleaseDate = rootView.findViewById(R.id.tviReleaseDate);
      if (tviReleaseDate == null) {
        break missingId;
      }

      // The cast requires the bound view to be the LinearLayout root itself, not one of its
      // children, or ClassCastException follows.
      return new ActivityPlaceDetailBinding((LinearLayout) rootView, iviNewDetailThumb,
          llayPlacePhone, llayReleaseDate, rv, tviNewDetailAddress, tviNewDetailPhone,
          tviPlaceDetailAnexo, tviReleaseDate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
