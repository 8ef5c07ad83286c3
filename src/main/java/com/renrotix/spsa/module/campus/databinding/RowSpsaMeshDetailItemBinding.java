/*
 * Gives typed access to the four text views of the mesh detail row. Both inflate overloads build
 * the view tree and pass it to bind, which finds each child by ID and is the only caller of the
 * private constructor. The holder then keeps those references without looking them up again.
 */
package com.renrotix.spsa.module.campus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.campus.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowSpsaMeshDetailItemBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MTextView tvKnowledge;

  @NonNull
  public final MTextView tvMandela;

  @NonNull
  public final MTextView tvTechnique;

  @NonNull
  public final MTextView tvTitle;

  private RowSpsaMeshDetailItemBinding(@NonNull MConstraintLayout rootView,
      @NonNull MTextView tvKnowledge, @NonNull MTextView tvMandela, @NonNull MTextView tvTechnique,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.tvKnowledge = tvKnowledge;
    this.tvMandela = tvMandela;
    this.tvTechnique = tvTechnique;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpsaMeshDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpsaMeshDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation: with attachToRoot true, LayoutInflater would return the
    // parent rather than the row root that bind needs. The parent only supplies the layout params.
    View root = inflater.inflate(R.layout.row_spsa_mesh_detail_item, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpsaMeshDetailItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the ID name before its lookup, and a null result breaks out to the throw,
    // so the message names the first missing view in check order. If only tvMandela is absent, the
    // message ends with tvMandela.
    missingId: {
      missingId = "tvKnowledge";
      MTextView tvKnowledge = rootView.findViewById(R.id.tvKnowledge);
      if (tvKnowledge == null) {
        break missingId;
      }

      missingId = "tvMandela";
      MTextView tvMandela = rootView.findViewById(R.id.tvMandela);
      if (tvMandela == null) {
        break missingId;
      }

      missingId = "tvTechnique";
      MTextView tvTechnique = rootView.findViewById(R.id.tvTechnique);
      if (tvTechnique == null) {
        break missingId;
      }

      missingId = "tvTitle";
      MTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowSpsaMeshDetailItemBinding((MConstraintLayout) rootView, tvKnowledge, tvMandela,
          tvTechnique, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
