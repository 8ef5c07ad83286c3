/*
 * Wraps the activity_educational_agreement layout, whose root is a ScrollView, and exposes eight
 * of its descendants as typed public fields. A binding comes either from inflate, which builds the
 * tree and optionally adds it to a parent before binding, or from bind on a tree built elsewhere.
 * bind checks all eight lookups before constructing anything, so a returned binding has every
 * child field filled. The first absent view aborts binding with a NullPointerException that names
 * it.
 */
package com.renrotix.spsa.start.educationalagreements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.educationalagreements.R;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityEducationalAgreementBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as ScrollView rather than plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView iviEADetail;

  @NonNull
  public final LinearLayout llayContactsList;

  @NonNull
  public final LinearLayout llayEAContacts;

  @NonNull
  public final LinearLayout llayEAValid;

  @NonNull
  public final ProgressBar pbarEADetail;

  @NonNull
  public final MTextView tviEAContent;

  @NonNull
  public final MTextView tviEATitle;

  @NonNull
  public final MTextView tviEAValid;

  /**
   * Only stores references; all validation happens in bind before this is called.
   */
  private ActivityEducationalAgreementBinding(@NonNull ScrollView rootView,
      @NonNull ImageView iviEADetail, @NonNull LinearLayout llayContactsList,
      @NonNull LinearLayout llayEAContacts, @NonNull LinearLayout llayEAValid,
      @NonNull ProgressBar pbarEADetail, @NonNull MTextView tviEAContent,
      @NonNull MTextView tviEATitle, @NonNull MTextView tviEAValid) {
    this.rootView = rootView;
    this.iviEADetail = iviEADetail;
    this.llayContactsList = llayContactsList;
    this.llayEAContacts = llayEAContacts;
    this.llayEAValid = llayEAValid;
    this.pbarEADetail = pbarEADetail;
    this.tviEAContent = tviEAContent;
    this.tviEATitle = tviEATitle;
    this.tviEAValid = tviEAValid;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEducationalAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEducationalAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater can build layout parameters for the root. Passing false
    // keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_educational_agreement, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEducationalAgreementBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    // Each lookup sets the id and the name before searching, so at any break missingId already
    // names the view just searched for.
    missingId: {
      id = R.id.iviEADetail;
      missingId = "iviEADetail";
      ImageView iviEADetail = rootView.findViewById(id);
      if (iviEADetail == null) {
        break missingId;
      }

      id = R.id.llayContactsList;
      missingId = "llayContactsList";
      LinearLayout llayContactsList = rootView.findViewById(id);
      if (llayContactsList == null) {
        break missingId;
      }

      id = R.id.llayEAContacts;
      missingId = "llayEAContacts";
      LinearLayout llayEAContacts = rootView.findViewById(id);
      if (llayEAContacts == null) {
        break missingId;
      }

      // If only llayEAValid is missing, the three lookups before it succeed and the break leaves
      // missingId as "llayEAValid". The remaining four lookups never run.
      id = R.id.llayEAValid;
      missingId = "llayEAValid";
      LinearLayout llayEAValid = rootView.findViewById(id);
      if (llayEAValid == null) {
        break missingId;
      }

      id = R.id.pbarEADetail;
      missingId = "pbarEADetail";
      ProgressBar pbarEADetail = rootView.findViewById(id);
      if (pbarEADetail == null) {
        break missingId;
      }

      id = R.id.tviEAContent;
      missingId = "tviEAContent";
      MTextView tviEAContent = rootView.findViewById(id);
      if (tviEAContent == null) {
        break missingId;
      }

      id = R.id.tviEATitle;
      missingId = "tviEATitle";
      MTextView tviEATitle = rootView.findViewById(id);
      if (tviEATitle == null) {
        break missingId;
      }

      id = R.id.tviEAValid;
      missingId = "tviEAValid";
      MTextView tviEAValid = rootView.findViewById(id);
      if (tviEAValid == null) {
        break missingId;
      }

      // Casting the root to ScrollView throws a ClassCastException when bind is given a tree with
      // another root type.
      return new ActivityEducationalAgreementBinding((ScrollView) rootView, iviEADetail,
          llayContactsList, llayEAContacts, llayEAValid, pbarEADetail, tviEAContent, tviEATitle,
          tviEAValid);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
