/*
 * Binds the row_politics layout, rooted at an androidx CardView, to four typed children: the
 * MImageView ivDoc, the ProgressBar pbImgDoc and the MTextViews tvDescription and tvTitle. Both
 * inflate overloads delegate to bind, which looks each child up once by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.renrotix.spsa.start.growingwiththomas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.growingwiththomas.R;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowPoliticsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MImageView ivDoc;

  @NonNull
  public final ProgressBar pbImgDoc;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvTitle;

  private RowPoliticsBinding(@NonNull CardView rootView, @NonNull MImageView ivDoc,
      @NonNull ProgressBar pbImgDoc, @NonNull MTextView tvDescription,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.ivDoc = ivDoc;
    this.pbImgDoc = pbImgDoc;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPoliticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout params.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is otherwise called on it.
   */
  @NonNull
  public static RowPoliticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the CardView root rather than parent.
    View root = inflater.inflate(R.layout.row_politics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is ivDoc, pbImgDoc, tvDescription, tvTitle; if ivDoc is missing, the message names ivDoc
   * and none of the others is looked up.
   */
  @NonNull
  public static RowPoliticsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its name.
    String id;
    missingId: {
      id = "ivDoc";
      MImageView ivDoc = rootView.findViewById(R.id.ivDoc);
      if (ivDoc == null) {
        break missingId;
      }

      id = "pbImgDoc";
      ProgressBar pbImgDoc = rootView.findViewById(R.id.pbImgDoc);
      if (pbImgDoc == null) {
        break missingId;
      }

      id = "tvDescription";
      MTextView tvDescription = rootView.findViewById(R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      id = "tvTitle";
      MTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a CardView root and only runs once all four lookups succeed; any other
      // type throws ClassCastException.
      return new RowPoliticsBinding((CardView) rootView, ivDoc, pbImgDoc, tvDescription, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
