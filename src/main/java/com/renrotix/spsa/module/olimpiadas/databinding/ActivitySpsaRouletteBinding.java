/*
 * Holds typed references to the five required children of the activity_spsa_roulette layout under
 * an MNestedScrollView root. Both inflate overloads inflate R.layout.activity_spsa_roulette and
 * hand the root to bind. bind finds each child by ID in order and returns a complete binding, or
 * throws naming the first ID that returned null.
 */
package com.renrotix.spsa.module.olimpiadas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.olimpiadas.R;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivitySpsaRouletteBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MImageView MImageView11;

  @NonNull
  public final MImageView ivRoulette;

  @NonNull
  public final MImageView ivStartRoulette;

  /**
   * Typed as RelativeLayout, so it is a container view, not a ProgressBar.
   */
  @NonNull
  public final RelativeLayout pbRoulette;

  @NonNull
  public final MTextView tvDescription;

  private ActivitySpsaRouletteBinding(@NonNull MNestedScrollView rootView,
      @NonNull MImageView MImageView11, @NonNull MImageView ivRoulette,
      @NonNull MImageView ivStartRoulette, @NonNull RelativeLayout pbRoulette,
      @NonNull MTextView tvDescription) {
    this.rootView = rootView;
    this.MImageView11 = MImageView11;
    this.ivRoulette = ivRoulette;
    this.ivStartRoulette = ivStartRoulette;
    this.pbRoulette = pbRoulette;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpsaRouletteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout parameters on the root element in XML are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpsaRouletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is never asked to attach, so it returns the layout root. Any attaching is done
    // explicitly after inflation.
    View root = inflater.inflate(R.layout.activity_spsa_roulette, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpsaRouletteBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its ID name.
    int id;
    // Each step stores its ID before looking it up, so the labeled break leaves id on the first
    // view that was missing.
    missingId: {
      id = R.id.MImageView11;
      MImageView MImageView11 = rootView.findViewById(id);
      if (MImageView11 == null) {
        break missingId;
      }

      id = R.id.ivRoulette;
      MImageView ivRoulette = rootView.findViewById(id);
      if (ivRoulette == null) {
        break missingId;
      }

      // Example: with MImageView11 and ivRoulette found but ivStartRoulette absent, id holds
      // R.id.ivStartRoulette at the break and the message ends with ivStartRoulette.
      id = R.id.ivStartRoulette;
      MImageView ivStartRoulette = rootView.findViewById(id);
      if (ivStartRoulette == null) {
        break missingId;
      }

      id = R.id.pbRoulette;
      RelativeLayout pbRoulette = rootView.findViewById(id);
      if (pbRoulette == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // The three MImageView arguments share a type, so their order against the constructor is not
      // checked by the compiler.
      return new ActivitySpsaRouletteBinding((MNestedScrollView) rootView, MImageView11, ivRoulette,
          ivStartRoulette, pbRoulette, tvDescription);
    }
    // The missing ID is reported by its resource entry name rather than its number.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
