/*
 * Inflates the activity_avatar layout and keeps typed references to six of its views, with a
 * scroll view as the root. Both inflate overloads end in bind, which looks up every view by ID
 * once and hands them to the private constructor. An instance therefore exists only when every
 * view was found. The public fields never change after construction, so callers read them after
 * inflating and pass getRoot to whatever displays the layout.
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

public final class ActivityAvatarBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MImageView MImageView3;

  @NonNull
  public final MTextView MTextView10;

  @NonNull
  public final MButton btAccept;

  @NonNull
  public final MImageView ivAvatar;

  @NonNull
  public final LottieAnimationView ltAvatarSelected;

  @NonNull
  public final MTextView tvHeader;

  private ActivityAvatarBinding(@NonNull MNestedScrollView rootView,
      @NonNull MImageView MImageView3, @NonNull MTextView MTextView10, @NonNull MButton btAccept,
      @NonNull MImageView ivAvatar, @NonNull LottieAnimationView ltAvatarSelected,
      @NonNull MTextView tvHeader) {
    this.rootView = rootView;
    this.MImageView3 = MImageView3;
    this.MTextView10 = MTextView10;
    this.btAccept = btAccept;
    this.ivAvatar = ivAvatar;
    this.ltAvatarSelected = ltAvatarSelected;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from any container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params; attaching
    // is done by hand in the next step.
    View root = inflater.inflate(R.layout.activity_avatar, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException; the
    // view is added before bind runs, so it stays in the parent even if a lookup below fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // A failed lookup breaks straight to the throw after the block; a full success returns from
    // inside the block, so the throw is reached only through a break.
    missingId: {
      missingId = "MImageView3";
      // findViewById searches rootView and its descendants; if a view with this ID has another
      // type, the cast throws ClassCastException instead of the NullPointerException below.
      MImageView MImageView3 = (MImageView) rootView.findViewById(R.id.MImageView3);
      if (MImageView3 == null) {
        break missingId;
      }

      missingId = "MTextView10";
      MTextView MTextView10 = (MTextView) rootView.findViewById(R.id.MTextView10);
      if (MTextView10 == null) {
        break missingId;
      }

      missingId = "btAccept";
      MButton btAccept = (MButton) rootView.findViewById(R.id.btAccept);
      if (btAccept == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      MImageView ivAvatar = (MImageView) rootView.findViewById(R.id.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ltAvatarSelected";
      LottieAnimationView ltAvatarSelected =
          (LottieAnimationView) rootView.findViewById(R.id.ltAvatarSelected);
      if (ltAvatarSelected == null) {
        break missingId;
      }

      missingId = "tvHeader";
      MTextView tvHeader = (MTextView) rootView.findViewById(R.id.tvHeader);
      if (tvHeader == null) {
        break missingId;
      }

      // The root is cast last, so a layout whose root is not an MNestedScrollView fails only after
      // all six lookups pass.
      return new ActivityAvatarBinding((MNestedScrollView) rootView, MImageView3, MTextView10,
          btAccept, ivAvatar, ltAvatarSelected, tvHeader);
    }
    // Example: if ivAvatar is absent, the message ends with "ivAvatar", and ltAvatarSelected and
    // tvHeader are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
