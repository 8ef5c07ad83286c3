/*
 * Wraps the leyenda_dialog layout, whose root is a LinearLayout, in an object with one final field
 * per child view: two text views, a button and three linear layouts. inflate creates the view tree
 * and hands it to bind. Only bind does the ID lookups, in field order, and it builds the instance
 * through the private constructor. Any missing ID stops the process with a NullPointerException
 * before an object exists, so a returned binding never has null fields.
 */
package com.renrotix.spsa.module.campus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.campus.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class LeyendaDialogBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView MTextView3;

  @NonNull
  public final MTextView MTextView4;

  @NonNull
  public final MButton btEntendido;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  private LeyendaDialogBinding(@NonNull LinearLayout rootView, @NonNull MTextView MTextView3,
      @NonNull MTextView MTextView4, @NonNull MButton btEntendido,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5) {
    this.rootView = rootView;
    this.MTextView3 = MTextView3;
    this.MTextView4 = MTextView4;
    this.btEntendido = btEntendido;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no container to produce layout params from,
   * and the view is returned detached.
   */
  @NonNull
  public static LeyendaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the inflater returns the layout root that bind expects. An
   * attachToParent of true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static LeyendaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.leyenda_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups are confined to rootView's subtree, so the same IDs used in other layouts cannot be
   * matched here. If linearLayout4 is missing, the first three lookups pass and the error names
   * linearLayout4. A root that is not a LinearLayout fails at the cast with ClassCastException.
   */
  @NonNull
  public static LeyendaDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "MTextView3";
      MTextView MTextView3 = rootView.findViewById(R.id.MTextView3);
      if (MTextView3 == null) {
        break missingId;
      }

      missingId = "MTextView4";
      MTextView MTextView4 = rootView.findViewById(R.id.MTextView4);
      if (MTextView4 == null) {
        break missingId;
      }

      missingId = "btEntendido";
      MButton btEntendido = rootView.findViewById(R.id.btEntendido);
      if (btEntendido == null) {
        break missingId;
      }

      missingId = "linearLayout3";
      LinearLayout linearLayout3 = rootView.findViewById(R.id.linearLayout3);
      if (linearLayout3 == null) {
        break missingId;
      }

      missingId = "linearLayout4";
      LinearLayout linearLayout4 = rootView.findViewById(R.id.linearLayout4);
      if (linearLayout4 == null) {
        break missingId;
      }

      missingId = "linearLayout5";
      LinearLayout linearLayout5 = rootView.findViewById(R.id.linearLayout5);
      if (linearLayout5 == null) {
        break missingId;
      }

      return new LeyendaDialogBinding((LinearLayout) rootView, MTextView3, MTextView4, btEntendido,
          linearLayout3, linearLayout4, linearLayout5);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
