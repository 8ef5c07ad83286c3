/*
 * Inflates the activity_celebrate_birthday_landing layout and keeps typed references to its
 * RelativeLayout root and four child views. Both inflate overloads end in bind, which does each
 * lookup once. It either returns an instance with every field set or throws, so the fields need no
 * null checks later.
 */
package com.renrotix.spsa.module.mcelebratebirthday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.mcelebratebirthday.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MEditText;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.tomas.mcommons.util.LayoutProgressBar;

public final class ActivityCelebrateBirthdayLandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btEnviar;

  @NonNull
  public final MEditText etEmail;

  @NonNull
  public final LayoutProgressBar pb;

  @NonNull
  public final MRecyclerView rvImg;

  private ActivityCelebrateBirthdayLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull MButton btEnviar, @NonNull MEditText etEmail, @NonNull LayoutProgressBar pb,
      @NonNull MRecyclerView rvImg) {
    this.rootView = rootView;
    this.btEnviar = btEnviar;
    this.etEmail = etEmail;
    this.pb = pb;
    this.rvImg = rvImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCelebrateBirthdayLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from a parent, so the
    // caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCelebrateBirthdayLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and attached by hand, so the value passed to
    // bind is the layout's own root, not the parent. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_celebrate_birthday_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCelebrateBirthdayLandingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; missingId holds its ID name for the error.
    String missingId;
    missingId: {
      missingId = "btEnviar";
      MButton btEnviar = rootView.findViewById(R.id.btEnviar);
      if (btEnviar == null) {
        break missingId;
      }

      missingId = "etEmail";
      MEditText etEmail = rootView.findViewById(R.id.etEmail);
      if (etEmail == null) {
        break missingId;
      }

      missingId = "pb";
      LayoutProgressBar pb = rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      missingId = "rvImg";
      MRecyclerView rvImg = rootView.findViewById(R.id.rvImg);
      if (rvImg == null) {
        break missingId;
      }

      // The layout's top view must be a RelativeLayout; any other root type throws
      // ClassCastException here, even after all four lookups have passed.
      return new ActivityCelebrateBirthdayLandingBinding((RelativeLayout) rootView, btEnviar,
          etEmail, pb, rvImg);
    }
    // Example: if etEmail is absent, the message ends in etEmail, and pb and rvImg are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
