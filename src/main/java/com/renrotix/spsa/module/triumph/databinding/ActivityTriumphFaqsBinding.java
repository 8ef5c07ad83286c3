/*
 * Gives typed access to the single recycler view in the triumph FAQs list layout. inflate builds
 * the layout and passes its root to bind. bind, which can also be called on an existing root,
 * fails if the recycler view is absent and otherwise keeps it together with the root.
 */
package com.renrotix.spsa.module.triumph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.triumph.R;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;

public final class ActivityTriumphFaqsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MRecyclerView rviFaqs;

  private ActivityTriumphFaqsBinding(@NonNull RelativeLayout rootView,
      @NonNull MRecyclerView rviFaqs) {
    this.rootView = rootView;
    this.rviFaqs = rviFaqs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTriumphFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTriumphFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done by the explicit addView,
    // which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_triumph_faqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTriumphFaqsBinding bind(@NonNull View rootView) {
    // Looks up the required view; if missing it is reported by its ID name.
    String id;
    missingId: {
      MRecyclerView rviFaqs = rootView.findViewById(R.id.rviFaqs);
      if (rviFaqs == null) {
        id = "rviFaqs";
        break missingId;
      }
      // Requires the root to be a RelativeLayout; any other type throws ClassCastException from
      // this cast.
      return new ActivityTriumphFaqsBinding((RelativeLayout) rootView, rviFaqs);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
