/*
 * Binds the activity_educational_agreements layout, rooted at an MNestedScrollView, and exposes
 * four descendants for screen code to use. The inflate overloads create the tree and defer to
 * bind. bind resolves container, ivHeader, lyNew and rviAgreementsCat by id, stopping at the first
 * absent one with a NullPointerException that carries its name.
 */
package com.renrotix.spsa.start.educationalagreements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.educationalagreements.R;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;

public final class ActivityEducationalAgreementsBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  /**
   * Found by id starting from the root. Because findViewById also matches the view it is called
   * on, this is the same object as rootView if the root itself has the container id.
   */
  @NonNull
  public final MNestedScrollView container;

  @NonNull
  public final MImageView ivHeader;

  @NonNull
  public final LinearLayout lyNew;

  @NonNull
  public final MRecyclerView rviAgreementsCat;

  private ActivityEducationalAgreementsBinding(@NonNull MNestedScrollView rootView,
      @NonNull MNestedScrollView container, @NonNull MImageView ivHeader,
      @NonNull LinearLayout lyNew, @NonNull MRecyclerView rviAgreementsCat) {
    this.rootView = rootView;
    this.container = container;
    this.ivHeader = ivHeader;
    this.lyNew = lyNew;
    this.rviAgreementsCat = rviAgreementsCat;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEducationalAgreementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEducationalAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root, which bind expects to receive.
    View root = inflater.inflate(R.layout.activity_educational_agreements, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEducationalAgreementsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.container;
      missingId = "container";
      MNestedScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      missingId = "ivHeader";
      MImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.lyNew;
      missingId = "lyNew";
      LinearLayout lyNew = rootView.findViewById(id);
      if (lyNew == null) {
        break missingId;
      }

      id = R.id.rviAgreementsCat;
      missingId = "rviAgreementsCat";
      MRecyclerView rviAgreementsCat = rootView.findViewById(id);
      if (rviAgreementsCat == null) {
        break missingId;
      }

      // The root is cast to MNestedScrollView; a different root type causes a ClassCastException.
      return new ActivityEducationalAgreementsBinding((MNestedScrollView) rootView, container,
          ivHeader, lyNew, rviAgreementsCat);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
