/*
 * Binds the activity_caravan_trivia layout, under a nested scroll view root, to five required
 * views: an image view, a button, a LinearLayout, a RelativeLayout and a text view. The inflate
 * overloads create the hierarchy and hand it to bind, which resolves each ID in order and builds
 * the object only when all resolve. The button, LinearLayout and RelativeLayout use the same R.id
 * names as ActivityCaravanPollBinding, but each binding looks them up only in its own layout.
 */
package com.renrotix.spsa.module.healthcaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.healthcaravan.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityCaravanTriviaBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  /**
   * Named exactly like its type and its ID; Java tells the field, the type and R.id.MImageView
   * apart by context, so the declarations below compile as written.
   */
  @NonNull
  public final MImageView MImageView;

  @NonNull
  public final MButton btSavePoll;

  @NonNull
  public final LinearLayout lyContentPoll;

  @NonNull
  public final RelativeLayout pbPoll;

  @NonNull
  public final MTextView tvTitle;

  private ActivityCaravanTriviaBinding(@NonNull MNestedScrollView rootView,
      @NonNull MImageView MImageView, @NonNull MButton btSavePoll,
      @NonNull LinearLayout lyContentPoll, @NonNull RelativeLayout pbPoll,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.MImageView = MImageView;
    this.btSavePoll = btSavePoll;
    this.lyContentPoll = lyContentPoll;
    this.pbPoll = pbPoll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaravanTriviaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaravanTriviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_caravan_trivia, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaravanTriviaBinding bind(@NonNull View rootView) {
    // Records the name of the first required view that is missing.
    String missingId;
    missingId: {
      // MImageView is checked first, so a layout missing it reports that name even if later views
      // are also absent.
      missingId = "MImageView";
      MImageView MImageView = rootView.findViewById(R.id.MImageView);
      if (MImageView == null) {
        break missingId;
      }

      missingId = "btSavePoll";
      MButton btSavePoll = rootView.findViewById(R.id.btSavePoll);
      if (btSavePoll == null) {
        break missingId;
      }

      missingId = "lyContentPoll";
      LinearLayout lyContentPoll = rootView.findViewById(R.id.lyContentPoll);
      if (lyContentPoll == null) {
        break missingId;
      }

      missingId = "pbPoll";
      RelativeLayout pbPoll = rootView.findViewById(R.id.pbPoll);
      if (pbPoll == null) {
        break missingId;
      }

      missingId = "tvTitle";
      MTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens only after all five lookups succeed; a root that is not an
      // MNestedScrollView throws ClassCastException.
      return new ActivityCaravanTriviaBinding((MNestedScrollView) rootView, MImageView, btSavePoll,
          lyContentPoll, pbPoll, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
