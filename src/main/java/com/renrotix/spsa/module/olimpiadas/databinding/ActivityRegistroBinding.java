/*
 * Holds typed references to the sixteen required child views of the activity_registro layout,
 * under a ScrollView root, so callers use public final fields instead of repeated lookups. Both
 * inflate overloads build the tree from R.layout.activity_registro and pass its root to bind. bind
 * looks up each child by ID in a fixed order and either returns a fully populated binding or
 * throws. The constructor is private and only bind calls it, so every instance has all fields set
 * and stays tied to the one tree it was built from.
 */
package com.renrotix.spsa.module.olimpiadas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.olimpiadas.R;
import com.renrotix.v3.mcoreui.ui.widget.MTextInputEditText;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityRegistroBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and reached only through getRoot. bind casts the
   * view it receives to ScrollView, so a root of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MTextView MTextView2;

  @NonNull
  public final MTextView MTextView3;

  @NonNull
  public final MTextView MTextView5;

  @NonNull
  public final MTextView MTextView6;

  @NonNull
  public final MTextView MTextView7;

  /**
   * Typed as LinearLayout rather than a button class, so only LinearLayout and View methods are
   * available on it without a cast.
   */
  @NonNull
  public final LinearLayout btSiguiente;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llTienda;

  @NonNull
  public final ProgressBar pbArea;

  @NonNull
  public final ProgressBar pbSiguiente;

  @NonNull
  public final ProgressBar pbTienda;

  @NonNull
  public final Spinner spArea;

  @NonNull
  public final Spinner spTienda;

  @NonNull
  public final MTextInputEditText tvNombreCompleto;

  @NonNull
  public final MTextInputEditText tvPseudonimo;

  @NonNull
  public final MTextView tvSiguiente;

  /**
   * Only bind calls this, after every argument has been found, so it stores the references without
   * checking them again.
   */
  private ActivityRegistroBinding(@NonNull ScrollView rootView, @NonNull MTextView MTextView2,
      @NonNull MTextView MTextView3, @NonNull MTextView MTextView5, @NonNull MTextView MTextView6,
      @NonNull MTextView MTextView7, @NonNull LinearLayout btSiguiente,
      @NonNull LinearLayout llArea, @NonNull LinearLayout llTienda, @NonNull ProgressBar pbArea,
      @NonNull ProgressBar pbSiguiente, @NonNull ProgressBar pbTienda, @NonNull Spinner spArea,
      @NonNull Spinner spTienda, @NonNull MTextInputEditText tvNombreCompleto,
      @NonNull MTextInputEditText tvPseudonimo, @NonNull MTextView tvSiguiente) {
    this.rootView = rootView;
    this.MTextView2 = MTextView2;
    this.MTextView3 = MTextView3;
    this.MTextView5 = MTextView5;
    this.MTextView6 = MTextView6;
    this.MTextView7 = MTextView7;
    this.btSiguiente = btSiguiente;
    this.llArea = llArea;
    this.llTienda = llTienda;
    this.pbArea = pbArea;
    this.pbSiguiente = pbSiguiente;
    this.pbTienda = pbTienda;
    this.spArea = spArea;
    this.spTienda = spTienda;
    this.tvNombreCompleto = tvNombreCompleto;
    this.tvPseudonimo = tvPseudonimo;
    this.tvSiguiente = tvSiguiente;
  }

  /**
   * Returns the same view that was given to bind. When the binding was inflated without attaching,
   * this is the view to add to a container.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout parameters declared on the root element in XML have no parent to be
   * resolved against.
   */
  @NonNull
  public static ActivityRegistroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built from it. Attachment is
    // always false here and done below, so inflate returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_registro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws while the root is already added to
    // the parent.
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere, but rootView must be the layout's root itself, because it
   * is cast directly rather than searched for.
   */
  @NonNull
  public static ActivityRegistroBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its ID name.
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this labeled block on a
    // null leaves id naming the missing view. Reaching the return means all sixteen were found.
    missingId: {
      id = R.id.MTextView2;
      MTextView MTextView2 = rootView.findViewById(id);
      if (MTextView2 == null) {
        break missingId;
      }

      id = R.id.MTextView3;
      MTextView MTextView3 = rootView.findViewById(id);
      if (MTextView3 == null) {
        break missingId;
      }

      id = R.id.MTextView5;
      MTextView MTextView5 = rootView.findViewById(id);
      if (MTextView5 == null) {
        break missingId;
      }

      id = R.id.MTextView6;
      MTextView MTextView6 = rootView.findViewById(id);
      if (MTextView6 == null) {
        break missingId;
      }

      id = R.id.MTextView7;
      MTextView MTextView7 = rootView.findViewById(id);
      if (MTextView7 == null) {
        break missingId;
      }

      id = R.id.btSiguiente;
      LinearLayout btSiguiente = rootView.findViewById(id);
      if (btSiguiente == null) {
        break missingId;
      }

      // Example: if llArea is absent, the five text views and btSiguiente pass, id holds
      // R.id.llArea when this test breaks, and the message ends with llArea.
      id = R.id.llArea;
      LinearLayout llArea = rootView.findViewById(id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.llTienda;
      LinearLayout llTienda = rootView.findViewById(id);
      if (llTienda == null) {
        break missingId;
      }

      id = R.id.pbArea;
      ProgressBar pbArea = rootView.findViewById(id);
      if (pbArea == null) {
        break missingId;
      }

      id = R.id.pbSiguiente;
      ProgressBar pbSiguiente = rootView.findViewById(id);
      if (pbSiguiente == null) {
        break missingId;
      }

      id = R.id.pbTienda;
      ProgressBar pbTienda = rootView.findViewById(id);
      if (pbTienda == null) {
        break missingId;
      }

      id = R.id.spArea;
      Spinner spArea = rootView.findViewById(id);
      if (spArea == null) {
        break missingId;
      }

      id = R.id.spTienda;
      Spinner spTienda = rootView.findViewById(id);
      if (spTienda == null) {
        break missingId;
      }

      id = R.id.tvNombreCompleto;
      MTextInputEditText tvNombreCompleto = rootView.findViewById(id);
      if (tvNombreCompleto == null) {
        break missingId;
      }

      id = R.id.tvPseudonimo;
      MTextInputEditText tvPseudonimo = rootView.findViewById(id);
      if (tvPseudonimo == null) {
        break missingId;
      }

      id = R.id.tvSiguiente;
      MTextView tvSiguiente = rootView.findViewById(id);
      if (tvSiguiente == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Views of the same type, such
      // as the five MTextViews, would still compile if swapped.
      return new ActivityRegistroBinding((ScrollView) rootView, MTextView2, MTextView3, MTextView5,
          MTextView6, MTextView7, btSiguiente, llArea, llTienda, pbArea, pbSiguiente, pbTienda,
          spArea, spTienda, tvNombreCompleto, tvPseudonimo, tvSiguiente);
    }
    // getResourceEntryName turns the numeric ID into the name used in the layout, so the message
    // names the view rather than showing an integer.
    String missingId = rootView.getResources().getResourceEntryName(id);
    // This is an unchecked exception, so callers that skip a try block fail at the point of
    // binding rather than later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
