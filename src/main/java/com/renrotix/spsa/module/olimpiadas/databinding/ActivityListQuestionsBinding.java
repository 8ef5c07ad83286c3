/*
 * Binds the activity_list_questions layout, whose root is an MNestedScrollView, to nine typed
 * child references. The two inflate overloads create the view tree without attaching it during
 * inflation, optionally add it to a parent, and then call bind. bind walks the required ids in a
 * fixed order, breaks out at the first one it cannot find, and converts that id into its resource
 * entry name for the exception message. When every lookup succeeds, bind passes the views to the
 * private constructor, which stores them in final fields.
 */
package com.renrotix.spsa.module.olimpiadas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.olimpiadas.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityListQuestionsBinding implements ViewBinding {
  /**
   * Stored separately from the public fields and returned by getRoot with its concrete scroll-view
   * type.
   */
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MImageView MImageView9;

  @NonNull
  public final MConstraintLayout clContent;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final MImageView ivAvatar;

  @NonNull
  public final LinearLayout lyContentStateQuestion;

  @NonNull
  public final RelativeLayout pb;

  @NonNull
  public final MTextView tvNameUser;

  @NonNull
  public final MTextView tvTotalPoints;

  @NonNull
  public final View vCenter;

  /**
   * Only bind calls this, after each lookup has produced a non-null view of the declared type.
   */
  private ActivityListQuestionsBinding(@NonNull MNestedScrollView rootView,
      @NonNull MImageView MImageView9, @NonNull MConstraintLayout clContent,
      @NonNull FrameLayout frameLayout2, @NonNull MImageView ivAvatar,
      @NonNull LinearLayout lyContentStateQuestion, @NonNull RelativeLayout pb,
      @NonNull MTextView tvNameUser, @NonNull MTextView tvTotalPoints, @NonNull View vCenter) {
    this.rootView = rootView;
    this.MImageView9 = MImageView9;
    this.clContent = clContent;
    this.frameLayout2 = frameLayout2;
    this.ivAvatar = ivAvatar;
    this.lyContentStateQuestion = lyContentStateQuestion;
    this.pb = pb;
    this.tvNameUser = tvNameUser;
    this.tvTotalPoints = tvTotalPoints;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout itself and not the parent.
    // Layout parameters are still derived from parent when one is given.
    View root = inflater.inflate(R.layout.activity_list_questions, parent, false);
    // Requires a non-null parent, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListQuestionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.MImageView9;
      MImageView MImageView9 = rootView.findViewById(id);
      if (MImageView9 == null) {
        break missingId;
      }

      id = R.id.clContent;
      // The assignment casts the found view to MConstraintLayout, so an id match on a different
      // view class throws ClassCastException rather than breaking out.
      MConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = rootView.findViewById(id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      MImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.lyContentStateQuestion;
      LinearLayout lyContentStateQuestion = rootView.findViewById(id);
      if (lyContentStateQuestion == null) {
        break missingId;
      }

      id = R.id.pb;
      RelativeLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvNameUser;
      MTextView tvNameUser = rootView.findViewById(id);
      if (tvNameUser == null) {
        break missingId;
      }

      id = R.id.tvTotalPoints;
      MTextView tvTotalPoints = rootView.findViewById(id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      id = R.id.vCenter;
      View vCenter = rootView.findViewById(id);
      if (vCenter == null) {
        break missingId;
      }

      return new ActivityListQuestionsBinding((MNestedScrollView) rootView, MImageView9, clContent,
          frameLayout2, ivAvatar, lyContentStateQuestion, pb, tvNameUser, tvTotalPoints, vCenter);
    }
    // getResourceEntryName turns the numeric id back into its name. Example: if
    // lyContentStateQuestion is the first absent view, the exception ends with
    // "lyContentStateQuestion", and pb, tvNameUser, tvTotalPoints and vCenter are never looked up.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
