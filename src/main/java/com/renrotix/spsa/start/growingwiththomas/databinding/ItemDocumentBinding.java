/*
 * Binds the item_document layout, rooted at an MConstraintLayout, to typed fields for four
 * children: an MCardView, an ImageView and two MTextViews. The inflate overloads create the tree
 * and hand it to bind, which looks each child up once by id and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.renrotix.spsa.start.growingwiththomas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.growingwiththomas.R;
import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ItemDocumentBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MCardView cviDownloadPdf;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvTitle;

  private ItemDocumentBinding(@NonNull MConstraintLayout rootView,
      @NonNull MCardView cviDownloadPdf, @NonNull ImageView ivIcon,
      @NonNull MTextView tvDescription, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.cviDownloadPdf = cviDownloadPdf;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call below is made
   * on null.
   */
  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is this layout's own root; parent, when given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cviDownloadPdf, ivIcon, tvDescription and tvTitle in that order; if both tvDescription
   * and tvTitle are missing, the message names only tvDescription, because the search stops at the
   * first gap.
   */
  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its name.
    String id;
    missingId: {
      id = "cviDownloadPdf";
      MCardView cviDownloadPdf = rootView.findViewById(R.id.cviDownloadPdf);
      if (cviDownloadPdf == null) {
        break missingId;
      }

      id = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.ivIcon);
      if (ivIcon == null) {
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

      // The cast requires the passed view to be an MConstraintLayout; any other root type fails
      // here with ClassCastException even after all four lookups succeeded.
      return new ItemDocumentBinding((MConstraintLayout) rootView, cviDownloadPdf, ivIcon,
          tvDescription, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
