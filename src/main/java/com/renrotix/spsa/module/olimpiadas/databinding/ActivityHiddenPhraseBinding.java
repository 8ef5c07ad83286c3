/*
 * Holds typed references to the thirteen child views of the activity_hidden_phrase layout and to
 * its scroll-view root, so callers can reach them without repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind finds each child by id, stops at the
 * first absent one with a NullPointerException that names it, and otherwise builds an instance
 * through the private constructor. Every field is final, so the references stay fixed for the
 * object's life.
 */
package com.renrotix.spsa.module.olimpiadas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.renrotix.spsa.module.olimpiadas.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityHiddenPhraseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as MNestedScrollView
   * rather than a plain View.
   */
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MButton btRegister;

  @NonNull
  public final FrameLayout flBar;

  @NonNull
  public final MImageView ivImg1;

  @NonNull
  public final MImageView ivImg2;

  @NonNull
  public final MImageView ivImg3;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final FlexboxLayout lyContent;

  @NonNull
  public final FlexboxLayout lyContentOptions;

  @NonNull
  public final RelativeLayout pb;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvTime;

  @NonNull
  public final MTextView tvTitle;

  @NonNull
  public final View viewBar;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, and bind has
   * already checked that every argument is non-null.
   */
  private ActivityHiddenPhraseBinding(@NonNull MNestedScrollView rootView,
      @NonNull MButton btRegister, @NonNull FrameLayout flBar, @NonNull MImageView ivImg1,
      @NonNull MImageView ivImg2, @NonNull MImageView ivImg3, @NonNull LinearLayout linearLayout6,
      @NonNull FlexboxLayout lyContent, @NonNull FlexboxLayout lyContentOptions,
      @NonNull RelativeLayout pb, @NonNull ProgressBar pbImg, @NonNull MTextView tvTime,
      @NonNull MTextView tvTitle, @NonNull View viewBar) {
    this.rootView = rootView;
    this.btRegister = btRegister;
    this.flBar = flBar;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.linearLayout6 = linearLayout6;
    this.lyContent = lyContent;
    this.lyContentOptions = lyContentOptions;
    this.pb = pb;
    this.pbImg = pbImg;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHiddenPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHiddenPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent
    // instead of the inflated layout, and bind needs the layout's own top view. Passing parent
    // still lets the inflater build layout parameters from it.
    View root = inflater.inflate(R.layout.activity_hidden_phrase, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHiddenPhraseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btRegister;
      // findViewById searches rootView and its descendants. Assigning the result casts it to the
      // local's type, so a view with this id but another class fails here with ClassCastException.
      MButton btRegister = rootView.findViewById(id);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.flBar;
      FrameLayout flBar = rootView.findViewById(id);
      if (flBar == null) {
        break missingId;
      }

      id = R.id.ivImg1;
      MImageView ivImg1 = rootView.findViewById(id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.ivImg2;
      MImageView ivImg2 = rootView.findViewById(id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.ivImg3;
      MImageView ivImg3 = rootView.findViewById(id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.lyContent;
      FlexboxLayout lyContent = rootView.findViewById(id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.lyContentOptions;
      FlexboxLayout lyContentOptions = rootView.findViewById(id);
      if (lyContentOptions == null) {
        break missingId;
      }

      id = R.id.pb;
      RelativeLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pbImg;
      ProgressBar pbImg = rootView.findViewById(id);
      if (pbImg == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = rootView.findViewById(id);
      if (viewBar == null) {
        break missingId;
      }

      return new ActivityHiddenPhraseBinding((MNestedScrollView) rootView, btRegister, flBar,
          ivImg1, ivImg2, ivImg3, linearLayout6, lyContent, lyContentOptions, pb, pbImg, tvTime,
          tvTitle, viewBar);
    }
    // Example: if btRegister is present but flBar is not, the block is left with id equal to
    // R.id.flBar, the message ends with "flBar", and the eleven views after it are never looked
    // up.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
