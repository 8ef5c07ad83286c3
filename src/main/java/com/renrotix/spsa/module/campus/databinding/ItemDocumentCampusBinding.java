/*
 * Binds the item_document_campus layout to typed fields for its four child views plus the root.
 * Both inflate overloads lead into bind, which finds the children by ID within the root and builds
 * the object only when all are present. Otherwise it throws a NullPointerException that names the
 * missing ID.
 */
package com.renrotix.spsa.module.campus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.campus.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ItemDocumentCampusBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  /**
   * findViewById also tests the root itself, so if the root carries the clDocument ID, this field
   * and getRoot return the same object.
   */
  @NonNull
  public final MConstraintLayout clDocument;

  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final MTextView tvTitulo;

  @NonNull
  public final MTextView tvTituloFormato;

  private ItemDocumentCampusBinding(@NonNull MConstraintLayout rootView,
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
  public static ItemDocumentCampusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the inflater return the layout root rather than
   * parent, which is the view bind needs; attaching afterwards with addView keeps that. A true
   * flag with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static ItemDocumentCampusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_document_campus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If tvTitulo is absent, clDocument and ivDocument are found, missingId is "tvTitulo" when the
   * break fires, and the message ends in that name. The root must be an MConstraintLayout for the
   * cast to succeed.
   */
  @NonNull
  public static ItemDocumentCampusBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "clDocument";
      MConstraintLayout clDocument = rootView.findViewById(R.id.clDocument);
      if (clDocument == null) {
        break missingId;
      }

      missingId = "ivDocument";
      ImageView ivDocument = rootView.findViewById(R.id.ivDocument);
      if (ivDocument == null) {
        break missingId;
      }

      missingId = "tvTitulo";
      MTextView tvTitulo = rootView.findViewById(R.id.tvTitulo);
      if (tvTitulo == null) {
        break missingId;
      }

      missingId = "tvTituloFormato";
      MTextView tvTituloFormato = rootView.findViewById(R.id.tvTituloFormato);
      if (tvTituloFormato == null) {
        break missingId;
      }

      return new ItemDocumentCampusBinding((MConstraintLayout) rootView, clDocument, ivDocument,
          tvTitulo, tvTituloFormato);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
