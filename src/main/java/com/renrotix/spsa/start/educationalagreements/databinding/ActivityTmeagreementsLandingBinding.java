/*
 * Collects five views of the activity_tmeagreements_landing layout, rooted at an
 * MNestedScrollView, into one object with final public fields. Callers get an instance either from
 * an inflate overload, which builds the tree and passes it on, or from bind on an already inflated
 * tree. bind resolves each view by id and throws a NullPointerException naming the first one that
 * is missing.
 */
package com.renrotix.spsa.start.educationalagreements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.educationalagreements.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityTmeagreementsLandingBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MButton butAgreements;

  @NonNull
  public final RelativeLayout pb;

  @NonNull
  public final MRecyclerView rvContact;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Assigns fields only; bind has already confirmed that none of them is null.
   */
  private ActivityTmeagreementsLandingBinding(@NonNull MNestedScrollView rootView,
      @NonNull MButton butAgreements, @NonNull RelativeLayout pb,
      @NonNull MRecyclerView rvContact, @NonNull MTextView tvDescription,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.butAgreements = butAgreements;
    this.pb = pb;
    this.rvContact = rvContact;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTmeagreementsLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTmeagreementsLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated layout itself. The optional
    // parent still informs the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_tmeagreements_landing, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTmeagreementsLandingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      // A missing butAgreements is reported ahead of any later absence, since lookups stop at the
      // first failure.
      id = R.id.butAgreements;
      missingId = "butAgreements";
      MButton butAgreements = rootView.findViewById(id);
      if (butAgreements == null) {
        break missingId;
      }

      id = R.id.pb;
      missingId = "pb";
      RelativeLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvContact;
      missingId = "rvContact";
      MRecyclerView rvContact = rootView.findViewById(id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      missingId = "tvDescription";
      MTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      missingId = "tvTitle";
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an MNestedScrollView.
      return new ActivityTmeagreementsLandingBinding((MNestedScrollView) rootView, butAgreements,
          pb, rvContact, tvDescription, tvTitle);
    }
    // For a tree that lacks rvContact, this is reached after butAgreements and pb were found, with
    // the message "Missing required view with ID: rvContact".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
