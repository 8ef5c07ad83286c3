/*
 * Binds the item_document_raymi layout: an MConstraintLayout root containing another
 * MConstraintLayout, a plain ImageView and two texts. inflate builds the layout and passes its
 * root to bind, which resolves four ids in order and throws on the first one not found. Otherwise
 * the binding keeps all four views plus the root, so they can be reused without further lookups.
 */
package com.renrotix.spsa.module.raymi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.raymi.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ItemDocumentRaymiBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MConstraintLayout clDocument;

  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final MTextView tvTitulo;

  @NonNull
  public final MTextView tvTituloFormato;

  private ItemDocumentRaymiBinding(@NonNull MConstraintLayout rootView,
      @NonNull MConstraintLayout clDocument, @NonNull ImageView ivDocument,
      @NonNull MTextView tvTitulo, @NonNull MTextView tvTituloFormato) {
    this.rootView = rootView;
    this.clDocument = clDocument;
    this.ivDocument = ivDocument;
    this.tvTitulo = tvTitulo;
    this.tvTituloFormato = tvTituloFormato;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentRaymiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentRaymiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it lets the root get matching layout params. The one-argument form
    // passes null and attaches nothing.
    View root = inflater.inflate(R.layout.item_document_raymi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentRaymiBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String id;
    // clDocument is searched under the root and has the same type as rootView. findViewById also
    // checks the root itself, so the root would match if it carried that id.
    missingId: {
      id = "clDocument";
      MConstraintLayout clDocument = rootView.findViewById(R.id.clDocument);
      if (clDocument == null) {
        break missingId;
      }

      id = "ivDocument";
      ImageView ivDocument = rootView.findViewById(R.id.ivDocument);
      if (ivDocument == null) {
        break missingId;
      }

      id = "tvTitulo";
      MTextView tvTitulo = rootView.findViewById(R.id.tvTitulo);
      if (tvTitulo == null) {
        break missingId;
      }

      id = "tvTituloFormato";
      MTextView tvTituloFormato = rootView.findViewById(R.id.tvTituloFormato);
      if (tvTituloFormato == null) {
        break missingId;
      }

      return new ItemDocumentRaymiBinding((MConstraintLayout) rootView, clDocument, ivDocument,
          tvTitulo, tvTituloFormato);
    }
    // For example, a layout lacking tvTituloFormato yields "Missing required view with ID:
    // tvTituloFormato" after the first three lookups succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
