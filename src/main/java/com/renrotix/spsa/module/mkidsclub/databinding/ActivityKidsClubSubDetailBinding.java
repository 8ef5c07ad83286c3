/*
 * Exposes the nine child views of activity_kids_club_sub_detail as public final fields of one
 * object: a link button, two images each paired with a ProgressBar, and four text views. inflate
 * creates the view tree and hands it to bind. bind finds each view by ID in field order and either
 * builds the instance or throws, naming the first ID it could not find. The MNestedScrollView root
 * is kept private and read through getRoot.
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
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

/**
 * Instances do not change once built: every field is final and is assigned only in the private
 * constructor.
 */
public final class ActivityKidsClubSubDetailBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MButton btGoToLink;

  @NonNull
  public final MImageView ivContent;

  @NonNull
  public final MImageView ivHeader;

  @NonNull
  public final ProgressBar pbContent;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvAge;

  @NonNull
  public final MTextView tvCategory;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvTitle;

  private ActivityKidsClubSubDetailBinding(@NonNull MNestedScrollView rootView,
      @NonNull MButton btGoToLink, @NonNull MImageView ivContent, @NonNull MImageView ivHeader,
      @NonNull ProgressBar pbContent, @NonNull ProgressBar pbImg, @NonNull MTextView tvAge,
      @NonNull MTextView tvCategory, @NonNull MTextView tvDescription, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.btGoToLink = btGoToLink;
    this.ivContent = ivContent;
    this.ivHeader = ivHeader;
    this.pbContent = pbContent;
    this.pbImg = pbImg;
    this.tvAge = tvAge;
    this.tvCategory = tvCategory;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKidsClubSubDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKidsClubSubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation leaves addView below to do it explicitly; a true flag with a
    // null parent throws at that call.
    View root = inflater.inflate(R.layout.activity_kids_club_sub_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKidsClubSubDetailBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, used in the error if it is missing.
    String id;
    // For example, if ivHeader were missing, btGoToLink and ivContent would resolve, id would be
    // set to ivHeader, the null check would break out, and the NullPointerException would end with
    // ivHeader; later views are not searched.
    missingId: {
      id = "btGoToLink";
      MButton btGoToLink = rootView.findViewById(R.id.btGoToLink);
      if (btGoToLink == null) {
        break missingId;
      }

      id = "ivContent";
      MImageView ivContent = rootView.findViewById(R.id.ivContent);
      if (ivContent == null) {
        break missingId;
      }

      id = "ivHeader";
      MImageView ivHeader = rootView.findViewById(R.id.ivHeader);
      if (ivHeader == null) {
        break missingId;
      }

      id = "pbContent";
      ProgressBar pbContent = rootView.findViewById(R.id.pbContent);
      if (pbContent == null) {
        break missingId;
      }

      id = "pbImg";
      ProgressBar pbImg = rootView.findViewById(R.id.pbImg);
      if (pbImg == null) {
        break missingId;
      }

      id = "tvAge";
      MTextView tvAge = rootView.findViewById(R.id.tvAge);
      if (tvAge == null) {
        break missingId;
      }

      id = "tvCategory";
      MTextView tvCategory = rootView.findViewById(R.id.tvCategory);
      if (tvCategory == null) {
        break missingId;
      }

      id = "tvDescription";
      MTextView tvDescription = rootView.findViewById(R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      id = "tvTitle";
      MTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Several arguments share a type (two MImageViews, two ProgressBars, four MTextViews), so a
      // misordered call would compile yet bind views to the wrong fields; the root cast also
      // requires an MNestedScrollView.
      return new ActivityKidsClubSubDetailBinding((MNestedScrollView) rootView, btGoToLink,
          ivContent, ivHeader, pbContent, pbImg, tvAge, tvCategory, tvDescription, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
