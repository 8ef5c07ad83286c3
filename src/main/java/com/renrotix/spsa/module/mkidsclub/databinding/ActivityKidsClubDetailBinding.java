/*
 * Binds the activity_kids_club_detail layout to an object holding its header image, progress bar,
 * program list, age text and description text, with the MNestedScrollView root exposed through
 * getRoot. Control always flows from inflate to bind to the private constructor, so the five view
 * fields are resolved once, at creation, and do not change afterwards.
 */
package com.renrotix.spsa.module.mkidsclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.mkidsclub.R;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityKidsClubDetailBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MImageView ivHeaderDetail;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MRecyclerView rvPrograms;

  @NonNull
  public final MTextView tvAge;

  @NonNull
  public final MTextView tvDescription;

  private ActivityKidsClubDetailBinding(@NonNull MNestedScrollView rootView,
      @NonNull MImageView ivHeaderDetail, @NonNull ProgressBar pbImg,
      @NonNull MRecyclerView rvPrograms, @NonNull MTextView tvAge,
      @NonNull MTextView tvDescription) {
    this.rootView = rootView;
    this.ivHeaderDetail = ivHeaderDetail;
    this.pbImg = pbImg;
    this.rvPrograms = rvPrograms;
    this.tvAge = tvAge;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKidsClubDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKidsClubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout params suited to it; addView then
    // attaches it when asked, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_kids_club_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKidsClubDetailBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, used in the error if it is missing.
    String id;
    // A break jumps past the return to the throw, carrying whichever ID was assigned last; with
    // rvPrograms absent, the message ends in rvPrograms, and tvAge and tvDescription are never
    // looked up.
    missingId: {
      id = "ivHeaderDetail";
      MImageView ivHeaderDetail = rootView.findViewById(R.id.ivHeaderDetail);
      if (ivHeaderDetail == null) {
        break missingId;
      }

      id = "pbImg";
      ProgressBar pbImg = rootView.findViewById(R.id.pbImg);
      if (pbImg == null) {
        break missingId;
      }

      id = "rvPrograms";
      MRecyclerView rvPrograms = rootView.findViewById(R.id.rvPrograms);
      if (rvPrograms == null) {
        break missingId;
      }

      id = "tvAge";
      MTextView tvAge = rootView.findViewById(R.id.tvAge);
      if (tvAge == null) {
        break missingId;
      }

      id = "tvDescription";
      MTextView tvDescription = rootView.findViewById(R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; tvAge and tvDescription share a
      // type, so swapping them would compile but wire each view to the other's field.
      return new ActivityKidsClubDetailBinding((MNestedScrollView) rootView, ivHeaderDetail, pbImg,
          rvPrograms, tvAge, tvDescription);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
