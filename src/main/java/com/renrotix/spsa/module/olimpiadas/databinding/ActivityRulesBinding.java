/*
 * Holds typed references to the four required children of the activity_rules layout under an
 * MNestedScrollView root. Both inflate overloads inflate R.layout.activity_rules and hand the root
 * to bind. bind returns a complete binding or throws naming the first ID it could not find.
 */
package com.renrotix.spsa.module.olimpiadas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.olimpiadas.R;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityRulesBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MImageView ivHeader;

  /**
   * Typed as RelativeLayout, so it is a container rather than a ProgressBar, unlike pbImgHeader.
   */
  @NonNull
  public final RelativeLayout pb;

  @NonNull
  public final ProgressBar pbImgHeader;

  @NonNull
  public final MTextView tvContentRules;

  private ActivityRulesBinding(@NonNull MNestedScrollView rootView, @NonNull MImageView ivHeader,
      @NonNull RelativeLayout pb, @NonNull ProgressBar pbImgHeader,
      @NonNull MTextView tvContentRules) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.pb = pb;
    this.pbImgHeader = pbImgHeader;
    this.tvContentRules = tvContentRules;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout root. Attaching, if requested, happens on
    // the next line.
    View root = inflater.inflate(R.layout.activity_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRulesBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its ID name.
    int id;
    // Each lookup records its ID in id first, so a break leaves the ID of the missing view for the
    // message below.
    missingId: {
      id = R.id.ivHeader;
      MImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.pb;
      RelativeLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pbImgHeader;
      ProgressBar pbImgHeader = rootView.findViewById(id);
      if (pbImgHeader == null) {
        break missingId;
      }

      // Example: with the first three views present and tvContentRules absent, id holds
      // R.id.tvContentRules at the break and the message ends with tvContentRules.
      id = R.id.tvContentRules;
      MTextView tvContentRules = rootView.findViewById(id);
      if (tvContentRules == null) {
        break missingId;
      }

      // The root is cast to MNestedScrollView, so bind must receive the layout's root itself.
      return new ActivityRulesBinding((MNestedScrollView) rootView, ivHeader, pb, pbImgHeader,
          tvContentRules);
    }
    // The message ends with the entry name, not the number, of the missing ID.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
