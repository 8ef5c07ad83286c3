/*
 * Binds the activity_affiliate_detail layout to typed references for its button, its recycler view
 * and its two text views. inflate builds the tree and passes the root to bind. bind looks up each
 * child by ID in a fixed order and either returns a binding holding all four or throws naming the
 * first one absent.
 */
package com.renrotix.spsa.module.affiliate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.affiliate.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityAffiliateDetailBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MButton btGoToLink;

  @NonNull
  public final MRecyclerView rvAffiliateFile;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Private; bind is the only caller, and it has null-checked all four children first.
   */
  private ActivityAffiliateDetailBinding(@NonNull MNestedScrollView rootView,
      @NonNull MButton btGoToLink, @NonNull MRecyclerView rvAffiliateFile,
      @NonNull MTextView tvDescription, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.btGoToLink = btGoToLink;
    this.rvAffiliateFile = rvAffiliateFile;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAffiliateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAffiliateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params from it; attaching happens below, so
    // bind always receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.activity_affiliate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAffiliateDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // Flat form of the same rule: each step records its name before the lookup, and any null
    // breaks to the throw. For example, a missing rvAffiliateFile skips the tvDescription and
    // tvTitle lookups and is the name reported.
    missingId: {
      missingId = "btGoToLink";
      MButton btGoToLink = rootView.findViewById(R.id.btGoToLink);
      if (btGoToLink == null) {
        break missingId;
      }

      missingId = "rvAffiliateFile";
      MRecyclerView rvAffiliateFile = rootView.findViewById(R.id.rvAffiliateFile);
      if (rvAffiliateFile == null) {
        break missingId;
      }

      missingId = "tvDescription";
      MTextView tvDescription = rootView.findViewById(R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      missingId = "tvTitle";
      MTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not an MNestedScrollView.
      return new ActivityAffiliateDetailBinding((MNestedScrollView) rootView, btGoToLink,
          rvAffiliateFile, tvDescription, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
