/*
 * Gives typed access to the views of the operation landing layout. A caller either calls inflate,
 * which builds the layout and passes its root to bind, or calls bind directly on a root it already
 * has. bind finds the FAQ card and the card container under that root and stores them, together
 * with the root, in an instance whose fields are final.
 */
package com.renrotix.spsa.module.triumph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.triumph.R;
import com.renrotix.v3.mcoreui.ui.widget.MCardView;

public final class ActivityOperationLandingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MCardView cviFaqs;

  @NonNull
  public final LinearLayout llayCards;

  private ActivityOperationLandingBinding(@NonNull ScrollView rootView, @NonNull MCardView cviFaqs,
      @NonNull LinearLayout llayCards) {
    this.rootView = rootView;
    this.cviFaqs = cviFaqs;
    this.llayCards = llayCards;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters for it; attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_operation_landing, parent, false);
    // A caller asking to attach must supply a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationLandingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID name.
    String id;
    missingId: {
      MCardView cviFaqs = rootView.findViewById(R.id.cviFaqs);
      if (cviFaqs == null) {
        id = "cviFaqs";
        break missingId;
      }
      LinearLayout llayCards = rootView.findViewById(R.id.llayCards);
      if (llayCards == null) {
        id = "llayCards";
        break missingId;
      }
      // The root must itself be a ScrollView, otherwise this cast throws ClassCastException even
      // though both children were found.
      return new ActivityOperationLandingBinding((ScrollView) rootView, cviFaqs, llayCards);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
