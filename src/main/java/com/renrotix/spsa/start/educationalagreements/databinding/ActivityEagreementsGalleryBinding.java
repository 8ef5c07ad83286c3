/*
 * Gives direct access to three views in the activity_eagreements_gallery layout, which is rooted
 * at a RelativeLayout. inflate builds the tree from that layout and delegates to bind. bind finds
 * each child by id in a fixed order and constructs the binding only when all three are present.
 * Otherwise it throws a NullPointerException carrying the missing view's name.
 */
package com.renrotix.spsa.start.educationalagreements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.educationalagreements.R;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityEagreementsGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbarAgreements;

  @NonNull
  public final MRecyclerView rviAgreements;

  @NonNull
  public final MTextView tviSubLandingTitle;

  private ActivityEagreementsGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbarAgreements, @NonNull MRecyclerView rviAgreements,
      @NonNull MTextView tviSubLandingTitle) {
    this.rootView = rootView;
    this.pbarAgreements = pbarAgreements;
    this.rviAgreements = rviAgreements;
    this.tviSubLandingTitle = tviSubLandingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEagreementsGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEagreementsGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_eagreements_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEagreementsGalleryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    // Order affects only the error. If pbarAgreements and rviAgreements are both absent, the
    // message names pbarAgreements, because the block exits at the first failure.
    missingId: {
      id = R.id.pbarAgreements;
      missingId = "pbarAgreements";
      ProgressBar pbarAgreements = rootView.findViewById(id);
      if (pbarAgreements == null) {
        break missingId;
      }

      id = R.id.rviAgreements;
      missingId = "rviAgreements";
      MRecyclerView rviAgreements = rootView.findViewById(id);
      if (rviAgreements == null) {
        break missingId;
      }

      id = R.id.tviSubLandingTitle;
      missingId = "tviSubLandingTitle";
      MTextView tviSubLandingTitle = rootView.findViewById(id);
      if (tviSubLandingTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityEagreementsGalleryBinding((RelativeLayout) rootView, pbarAgreements,
          rviAgreements, tviSubLandingTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
