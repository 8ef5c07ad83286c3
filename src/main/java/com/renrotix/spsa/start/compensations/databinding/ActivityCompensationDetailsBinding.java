/*
 * Holds typed references to the views of the activity_compensation_details layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds seven child views by resource id under a RelativeLayout root and packs
 * them into one instance with final fields. A caller that already has an inflated tree can call
 * bind directly. The first absent child stops binding with a NullPointerException that names it,
 * so none of the seven child fields of a returned instance is null.
 */
package com.renrotix.spsa.start.compensations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.compensations.R;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityCompensationDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llayHeader;

  @NonNull
  public final ProgressBar pbarCompensantion;

  @NonNull
  public final RelativeLayout rlayCompensantionDetail;

  @NonNull
  public final MTextView tviContent;

  @NonNull
  public final MTextView tviQuestion;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityCompensationDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llayHeader, @NonNull ProgressBar pbarCompensantion,
      @NonNull RelativeLayout rlayCompensantionDetail, @NonNull MTextView tviContent,
      @NonNull MTextView tviQuestion, @NonNull View viewLeft, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llayHeader = llayHeader;
    this.pbarCompensantion = pbarCompensantion;
    this.rlayCompensantionDetail = rlayCompensantionDetail;
    this.tviContent = tviContent;
    this.tviQuestion = tviQuestion;
    this.viewLeft = viewLeft;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompensationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a container to build layout parameters for
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompensationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs. The parent only informs layout parameters, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_compensation_details, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompensationDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw after it. Only a run in
    // which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.llayHeader;
      missingId = "llayHeader";
      LinearLayout llayHeader = rootView.findViewById(id);
      if (llayHeader == null) {
        break missingId;
      }

      id = R.id.pbarCompensantion;
      missingId = "pbarCompensantion";
      ProgressBar pbarCompensantion = rootView.findViewById(id);
      if (pbarCompensantion == null) {
        break missingId;
      }

      id = R.id.rlayCompensantionDetail;
      missingId = "rlayCompensantionDetail";
      RelativeLayout rlayCompensantionDetail = rootView.findViewById(id);
      if (rlayCompensantionDetail == null) {
        break missingId;
      }

      id = R.id.tviContent;
      missingId = "tviContent";
      MTextView tviContent = rootView.findViewById(id);
      // If tviContent is absent, the first three lookups succeed and missingId is "tviContent" at
      // the break. The exception message then reads "Missing required view with ID: tviContent".
      if (tviContent == null) {
        break missingId;
      }

      id = R.id.tviQuestion;
      missingId = "tviQuestion";
      MTextView tviQuestion = rootView.findViewById(id);
      if (tviQuestion == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      missingId = "viewLeft";
      View viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewLine;
      missingId = "viewLine";
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. A tree with any other root type fails here
      // with a ClassCastException.
      return new ActivityCompensationDetailsBinding((RelativeLayout) rootView, llayHeader,
          pbarCompensantion, rlayCompensantionDetail, tviContent, tviQuestion, viewLeft, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
