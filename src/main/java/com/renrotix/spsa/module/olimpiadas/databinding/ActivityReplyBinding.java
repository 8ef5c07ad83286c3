/*
 * Holds typed references to the five required children of the activity_reply layout, whose root is
 * an MNestedScrollView. Each inflate overload inflates R.layout.activity_reply and passes the root
 * to bind. bind looks up each child in order and builds an instance only when all are present,
 * otherwise it throws naming the first missing ID.
 */
package com.renrotix.spsa.module.olimpiadas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renrotix.spsa.module.olimpiadas.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityReplyBinding implements ViewBinding {
  /**
   * bind casts the root it receives to MNestedScrollView, so a root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MButton btAccept;

  @NonNull
  public final MImageView ivAvatar;

  /**
   * Both this Lottie animation view and ivAvatar are required, so the layout must contain both
   * even if only one is shown at a time.
   */
  @NonNull
  public final LottieAnimationView ltAvatar;

  @NonNull
  public final MTextView tvReplyDescription;

  @NonNull
  public final MTextView tvReplyPoint;

  private ActivityReplyBinding(@NonNull MNestedScrollView rootView, @NonNull MButton btAccept,
      @NonNull MImageView ivAvatar, @NonNull LottieAnimationView ltAvatar,
      @NonNull MTextView tvReplyDescription, @NonNull MTextView tvReplyPoint) {
    this.rootView = rootView;
    this.btAccept = btAccept;
    this.ivAvatar = ivAvatar;
    this.ltAvatar = ltAvatar;
    this.tvReplyDescription = tvReplyDescription;
    this.tvReplyPoint = tvReplyPoint;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters on the root element in XML are not resolved until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced false here so the returned view is this layout's root, and the parent
    // is still used to build its layout parameters.
    View root = inflater.inflate(R.layout.activity_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its ID name.
    int id;
    // id is set before each lookup, so a break from this block leaves it naming the view that came
    // back null.
    missingId: {
      id = R.id.btAccept;
      MButton btAccept = rootView.findViewById(id);
      if (btAccept == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      MImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ltAvatar;
      LottieAnimationView ltAvatar = rootView.findViewById(id);
      if (ltAvatar == null) {
        break missingId;
      }

      id = R.id.tvReplyDescription;
      MTextView tvReplyDescription = rootView.findViewById(id);
      if (tvReplyDescription == null) {
        break missingId;
      }

      id = R.id.tvReplyPoint;
      MTextView tvReplyPoint = rootView.findViewById(id);
      if (tvReplyPoint == null) {
        break missingId;
      }

      // The order must match the constructor. Swapping the two MTextView arguments would still
      // compile.
      return new ActivityReplyBinding((MNestedScrollView) rootView, btAccept, ivAvatar, ltAvatar,
          tvReplyDescription, tvReplyPoint);
    }
    // The numeric ID is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
