/*
 * Wraps the view tree of the activity_vacant_detail layout, whose root is an MNestedScrollView,
 * and exposes typed references to its fourteen named child views. Callers either inflate the
 * layout through one of the two inflate overloads or pass an existing tree to bind, and both paths
 * end in bind. bind resolves every child by id once and stores the results in final fields, so no
 * lookup is repeated afterwards. If any child id is absent, no binding is created and a
 * NullPointerException names the missing id.
 */
package com.renrotix.spsa.start.growingwiththomas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.growingwiththomas.R;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityVacantDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reachable only through getRoot with the narrower
   * MNestedScrollView type.
   */
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MTextView MTextView;

  @NonNull
  public final MTextView MTextView2;

  @NonNull
  public final MTextView MTextView3;

  @NonNull
  public final MTextView MTextView4;

  @NonNull
  public final MTextView MTextView5;

  @NonNull
  public final MTextView MTextView6;

  @NonNull
  public final MImageView ivImg;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MRecyclerView rvButton;

  @NonNull
  public final MTextView tvAddress;

  @NonNull
  public final MTextView tvDate;

  @NonNull
  public final MTextView tvManagement;

  @NonNull
  public final MTextView tvPost;

  @NonNull
  public final MTextView tvRecruiter;

  /**
   * Private so instances come only from bind, which passes in views it has already checked to be
   * non-null.
   */
  private ActivityVacantDetailBinding(@NonNull MNestedScrollView rootView,
      @NonNull MTextView MTextView, @NonNull MTextView MTextView2, @NonNull MTextView MTextView3,
      @NonNull MTextView MTextView4, @NonNull MTextView MTextView5, @NonNull MTextView MTextView6,
      @NonNull MImageView ivImg, @NonNull ProgressBar pbImg, @NonNull MRecyclerView rvButton,
      @NonNull MTextView tvAddress, @NonNull MTextView tvDate, @NonNull MTextView tvManagement,
      @NonNull MTextView tvPost, @NonNull MTextView tvRecruiter) {
    this.rootView = rootView;
    this.MTextView = MTextView;
    this.MTextView2 = MTextView2;
    this.MTextView3 = MTextView3;
    this.MTextView4 = MTextView4;
    this.MTextView5 = MTextView5;
    this.MTextView6 = MTextView6;
    this.ivImg = ivImg;
    this.pbImg = pbImg;
    this.rvButton = rvButton;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvManagement = tvManagement;
    this.tvPost = tvPost;
    this.tvRecruiter = tvRecruiter;
  }

  /**
   * Returns the same view that was handed to bind, typed as MNestedScrollView rather than plain
   * View.
   */
  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller has to place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityVacantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityVacantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns this layout's root rather than parent; a
    // non-null parent only supplies layout params suited to it, and the attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_vacant_detail, parent, false);
    if (attachToParent) {
      // addView with a single argument appends the root as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in declaration order, from MTextView through tvRecruiter; the view
   * passed in must be this layout's root, because the cast to MNestedScrollView runs only after
   * all lookups and throws ClassCastException for any other type.
   */
  @NonNull
  public static ActivityVacantDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its name.
    String id;
    missingId: {
      id = "MTextView";
      MTextView MTextView = rootView.findViewById(R.id.MTextView);
      if (MTextView == null) {
        break missingId;
      }

      id = "MTextView2";
      MTextView MTextView2 = rootView.findViewById(R.id.MTextView2);
      if (MTextView2 == null) {
        break missingId;
      }

      id = "MTextView3";
      MTextView MTextView3 = rootView.findViewById(R.id.MTextView3);
      if (MTextView3 == null) {
        break missingId;
      }

      id = "MTextView4";
      MTextView MTextView4 = rootView.findViewById(R.id.MTextView4);
      if (MTextView4 == null) {
        break missingId;
      }

      id = "MTextView5";
      MTextView MTextView5 = rootView.findViewById(R.id.MTextView5);
      if (MTextView5 == null) {
        break missingId;
      }

      id = "MTextView6";
      MTextView MTextView6 = rootView.findViewById(R.id.MTextView6);
      if (MTextView6 == null) {
        break missingId;
      }

      id = "ivImg";
      MImageView ivImg = rootView.findViewById(R.id.ivImg);
      if (ivImg == null) {
        break missingId;
      }

      id = "pbImg";
      ProgressBar pbImg = rootView.findViewById(R.id.pbImg);
      if (pbImg == null) {
        break missingId;
      }

      id = "rvButton";
      MRecyclerView rvButton = rootView.findViewById(R.id.rvButton);
      if (rvButton == null) {
        break missingId;
      }

      id = "tvAddress";
      MTextView tvAddress = rootView.findViewById(R.id.tvAddress);
      if (tvAddress == null) {
        break missingId;
      }

      id = "tvDate";
      MTextView tvDate = rootView.findViewById(R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      id = "tvManagement";
      MTextView tvManagement = rootView.findViewById(R.id.tvManagement);
      if (tvManagement == null) {
        break missingId;
      }

      id = "tvPost";
      MTextView tvPost = rootView.findViewById(R.id.tvPost);
      if (tvPost == null) {
        break missingId;
      }

      id = "tvRecruiter";
      MTextView tvRecruiter = rootView.findViewById(R.id.tvRecruiter);
      if (tvRecruiter == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null, so every field of the new
      // binding holds a view as its annotation declares.
      return new ActivityVacantDetailBinding((MNestedScrollView) rootView, MTextView, MTextView2,
          MTextView3, MTextView4, MTextView5, MTextView6, ivImg, pbImg, rvButton, tvAddress, tvDate,
          tvManagement, tvPost, tvRecruiter);
    }
    // id holds the name of the first failed lookup; for example, if tvDate is absent the message
    // is "Missing required view with ID: tvDate", and tvManagement, tvPost and tvRecruiter are
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
