/*
 * Binds the activity_caravan_poll layout to references for its nested scroll view root and three
 * required children: a button, a LinearLayout and a RelativeLayout. Callers either inflate, which
 * creates the views and then binds them, or pass an existing root to bind. Both paths end in the
 * same ID lookups and the same exception when one view is missing.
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
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;

public final class ActivityCaravanPollBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MButton btSavePoll;

  @NonNull
  public final LinearLayout lyContentPoll;

  @NonNull
  public final RelativeLayout pbPoll;

  private ActivityCaravanPollBinding(@NonNull MNestedScrollView rootView,
      @NonNull MButton btSavePoll, @NonNull LinearLayout lyContentPoll,
      @NonNull RelativeLayout pbPoll) {
    this.rootView = rootView;
    this.btSavePoll = btSavePoll;
    this.lyContentPoll = lyContentPoll;
    this.pbPoll = pbPoll;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaravanPollBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the root's parent-dependent layout attributes are not resolved;
    // use the three-argument form to supply one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaravanPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_caravan_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaravanPollBinding bind(@NonNull View rootView) {
    // Records the name of the first required view that is missing.
    String missingId;
    // Lookups run btSavePoll, lyContentPoll, pbPoll; with lyContentPoll and pbPoll both absent,
    // the message names lyContentPoll, the first failure.
    missingId: {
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

      // Reached only when all three views exist; a root of another type throws ClassCastException.
      return new ActivityCaravanPollBinding((MNestedScrollView) rootView, btSavePoll, lyContentPoll,
          pbPoll);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
