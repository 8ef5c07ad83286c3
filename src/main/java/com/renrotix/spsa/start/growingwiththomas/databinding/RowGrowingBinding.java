/*
 * Binds the row_growing layout, rooted at an MConstraintLayout, to four typed children: an
 * MButton, an MImageView, a ProgressBar and an MTextView. Both inflate overloads hand their
 * freshly inflated tree to bind, which finds every child by id exactly once and keeps the results
 * in final fields. A missing child stops bind with a NullPointerException naming that child's id,
 * and no binding is returned.
 */
package com.renrotix.spsa.start.growingwiththomas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.growingwiththomas.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowGrowingBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  /**
   * Written with the fully qualified name, which is the same MButton class the file imports.
   */
  @NonNull
  public final com.renrotix.v3.mcoreui.ui.widget.MButton btAction;

  @NonNull
  public final MImageView ivImg;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvTitle;

  private RowGrowingBinding(@NonNull MConstraintLayout rootView,
      @NonNull com.renrotix.v3.mcoreui.ui.widget.MButton btAction, @NonNull MImageView ivImg,
      @NonNull ProgressBar pbImg, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.ivImg = ivImg;
    this.pbImg = pbImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGrowingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView below is invoked on
   * null.
   */
  @NonNull
  public static RowGrowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this row's root, and parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.row_growing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is btAction, ivImg, pbImg, tvTitle; for example, a tree missing pbImg and tvTitle yields
   * the message "Missing required view with ID: pbImg".
   */
  @NonNull
  public static RowGrowingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its name.
    String id;
    missingId: {
      id = "btAction";
      com.renrotix.v3.mcoreui.ui.widget.MButton btAction = rootView.findViewById(R.id.btAction);
      if (btAction == null) {
        break missingId;
      }

      id = "ivImg";
      MImageView ivImg = rootView.findViewById(R.id.ivImg);
      if (ivImg == null) {
        break missingId;
      }

      id = "pbImg";
      ProgressBar pbImg = rootView.findViewById(R.id.pbImg);
      if (pbImg == null) {
        break missingId;
      }

      id = "tvTitle";
      MTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to MConstraintLayout runs last, so a wrong root type surfaces as
      // ClassCastException only after every child was found.
      return new RowGrowingBinding((MConstraintLayout) rootView, btAction, ivImg, pbImg, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
