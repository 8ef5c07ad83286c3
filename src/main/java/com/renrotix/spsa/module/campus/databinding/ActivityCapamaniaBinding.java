/*
 * Keeps typed references to the views of the activity_capamania layout so callers can reach them
 * without looking each one up again. Callers get an instance only through inflate or bind. inflate
 * builds the layout and hands its root to bind, which finds the thirty-one ids under that root in
 * field order and passes the views to the private constructor. A lookup that finds nothing ends in
 * a NullPointerException naming that id, so every field of a returned binding is non-null. The
 * root must be a LinearLayout because bind casts it, and getRoot later returns that same object.
 */
package com.renrotix.spsa.module.campus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.campus.R;
import com.renrotix.spsa.module.campus.ui.util.MapaView;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

/**
 * All fields are final and set once in the constructor, so a binding keeps pointing at the same
 * view objects for as long as it lives.
 */
public final class ActivityCapamaniaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the root is always reached typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Inside this class the field obscures the type of the same name wherever both could be meant,
   * as in MImageView.something. Static members of the type therefore need its qualified name here.
   */
  @NonNull
  public final MImageView MImageView;

  @NonNull
  public final MImageView MImageView3;

  @NonNull
  public final MImageView MImageView5;

  @NonNull
  public final MButton btSeguir;

  @NonNull
  public final View cl;

  @NonNull
  public final FrameLayout flNivelCompletado;

  @NonNull
  public final MImageView ivAmbiental;

  @NonNull
  public final MImageView ivAyuda;

  @NonNull
  public final MImageView ivEstrellaDorada;

  @NonNull
  public final MImageView ivEstrellaPlateada;

  @NonNull
  public final ImageView ivFin;

  @NonNull
  public final MImageView ivMejorAnio;

  @NonNull
  public final MImageView ivMejorMes;

  @NonNull
  public final ImageView ivPuestos;

  @NonNull
  public final MImageView ivReportero;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout lyAmbiental;

  @NonNull
  public final LinearLayout lyCursoScore;

  @NonNull
  public final LinearLayout lyEstrellaDorada;

  @NonNull
  public final LinearLayout lyEstrellaPlateada;

  @NonNull
  public final LinearLayout lyMejorAnio;

  @NonNull
  public final LinearLayout lyMejorMes;

  @NonNull
  public final LinearLayout lyReportero;

  @NonNull
  public final MapaView mvCamino;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final MTextView tvCompletaste;

  @NonNull
  public final MTextView tvCurso;

  @NonNull
  public final MTextView tvHurra;

  @NonNull
  public final TextView tvNameEscuela;

  @NonNull
  public final MTextView tvScore;

  /**
   * Held only as a View, so a caller that needs a subclass method must cast it.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameters follow the same order as the fields.
   */
  private ActivityCapamaniaBinding(@NonNull LinearLayout rootView, @NonNull MImageView MImageView,
      @NonNull MImageView MImageView3, @NonNull MImageView MImageView5, @NonNull MButton btSeguir,
      @NonNull View cl, @NonNull FrameLayout flNivelCompletado, @NonNull MImageView ivAmbiental,
      @NonNull MImageView ivAyuda, @NonNull MImageView ivEstrellaDorada,
      @NonNull MImageView ivEstrellaPlateada, @NonNull ImageView ivFin,
      @NonNull MImageView ivMejorAnio, @NonNull MImageView ivMejorMes, @NonNull ImageView ivPuestos,
      @NonNull MImageView ivReportero, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout lyAmbiental, @NonNull LinearLayout lyCursoScore,
      @NonNull LinearLayout lyEstrellaDorada, @NonNull LinearLayout lyEstrellaPlateada,
      @NonNull LinearLayout lyMejorAnio, @NonNull LinearLayout lyMejorMes,
      @NonNull LinearLayout lyReportero, @NonNull MapaView mvCamino,
      @NonNull ScrollView scrollView2, @NonNull MTextView tvCompletaste, @NonNull MTextView tvCurso,
      @NonNull MTextView tvHurra, @NonNull TextView tvNameEscuela, @NonNull MTextView tvScore,
      @NonNull View view) {
    this.rootView = rootView;
    this.MImageView = MImageView;
    this.MImageView3 = MImageView3;
    this.MImageView5 = MImageView5;
    this.btSeguir = btSeguir;
    this.cl = cl;
    this.flNivelCompletado = flNivelCompletado;
    this.ivAmbiental = ivAmbiental;
    this.ivAyuda = ivAyuda;
    this.ivEstrellaDorada = ivEstrellaDorada;
    this.ivEstrellaPlateada = ivEstrellaPlateada;
    this.ivFin = ivFin;
    this.ivMejorAnio = ivMejorAnio;
    this.ivMejorMes = ivMejorMes;
    this.ivPuestos = ivPuestos;
    this.ivReportero = ivReportero;
    this.linearLayout = linearLayout;
    this.lyAmbiental = lyAmbiental;
    this.lyCursoScore = lyCursoScore;
    this.lyEstrellaDorada = lyEstrellaDorada;
    this.lyEstrellaPlateada = lyEstrellaPlateada;
    this.lyMejorAnio = lyMejorAnio;
    this.lyMejorMes = lyMejorMes;
    this.lyReportero = lyReportero;
    this.mvCamino = mvCamino;
    this.scrollView2 = scrollView2;
    this.tvCompletaste = tvCompletaste;
    this.tvCurso = tvCurso;
    this.tvHurra = tvHurra;
    this.tvNameEscuela = tvNameEscuela;
    this.tvScore = tvScore;
    this.view = view;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout. It returns the exact view that
   * bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater builds no layout params for the root from a parent, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityCapamaniaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCapamaniaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, and attaches by hand below. A non-null parent
    // still lets the inflater build fitting layout params for the root.
    View root = inflater.inflate(R.layout.activity_capamania, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // This is the same bind used by callers that inflated the layout some other way.
    return bind(root);
  }

  /**
   * findViewById searches the root itself and all its descendants, so the ids may sit at any depth
   * below rootView.
   */
  @NonNull
  public static ActivityCapamaniaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // The checks run in field order and stop at the first miss. For example, if both btSeguir and
    // tvScore are absent, the error names btSeguir only.
    missingId: {
      id = R.id.MImageView;
      // The generic findViewById takes its type from the variable. A view found under this id but
      // of an unrelated class throws ClassCastException here instead of giving null.
      MImageView MImageView = rootView.findViewById(id);
      if (MImageView == null) {
        break missingId;
      }

      id = R.id.MImageView3;
      MImageView MImageView3 = rootView.findViewById(id);
      if (MImageView3 == null) {
        break missingId;
      }

      id = R.id.MImageView5;
      MImageView MImageView5 = rootView.findViewById(id);
      if (MImageView5 == null) {
        break missingId;
      }

      id = R.id.btSeguir;
      MButton btSeguir = rootView.findViewById(id);
      if (btSeguir == null) {
        break missingId;
      }

      id = R.id.cl;
      View cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.flNivelCompletado;
      FrameLayout flNivelCompletado = rootView.findViewById(id);
      if (flNivelCompletado == null) {
        break missingId;
      }

      id = R.id.ivAmbiental;
      MImageView ivAmbiental = rootView.findViewById(id);
      if (ivAmbiental == null) {
        break missingId;
      }

      id = R.id.ivAyuda;
      MImageView ivAyuda = rootView.findViewById(id);
      if (ivAyuda == null) {
        break missingId;
      }

      id = R.id.ivEstrellaDorada;
      MImageView ivEstrellaDorada = rootView.findViewById(id);
      if (ivEstrellaDorada == null) {
        break missingId;
      }

      id = R.id.ivEstrellaPlateada;
      MImageView ivEstrellaPlateada = rootView.findViewById(id);
      if (ivEstrellaPlateada == null) {
        break missingId;
      }

      id = R.id.ivFin;
      ImageView ivFin = rootView.findViewById(id);
      if (ivFin == null) {
        break missingId;
      }

      id = R.id.ivMejorAnio;
      MImageView ivMejorAnio = rootView.findViewById(id);
      if (ivMejorAnio == null) {
        break missingId;
      }

      id = R.id.ivMejorMes;
      MImageView ivMejorMes = rootView.findViewById(id);
      if (ivMejorMes == null) {
        break missingId;
      }

      id = R.id.ivPuestos;
      ImageView ivPuestos = rootView.findViewById(id);
      if (ivPuestos == null) {
        break missingId;
      }

      id = R.id.ivReportero;
      MImageView ivReportero = rootView.findViewById(id);
      if (ivReportero == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lyAmbiental;
      LinearLayout lyAmbiental = rootView.findViewById(id);
      if (lyAmbiental == null) {
        break missingId;
      }

      id = R.id.lyCursoScore;
      LinearLayout lyCursoScore = rootView.findViewById(id);
      if (lyCursoScore == null) {
        break missingId;
      }

      id = R.id.lyEstrellaDorada;
      LinearLayout lyEstrellaDorada = rootView.findViewById(id);
      if (lyEstrellaDorada == null) {
        break missingId;
      }

      id = R.id.lyEstrellaPlateada;
      LinearLayout lyEstrellaPlateada = rootView.findViewById(id);
      if (lyEstrellaPlateada == null) {
        break missingId;
      }

      id = R.id.lyMejorAnio;
      LinearLayout lyMejorAnio = rootView.findViewById(id);
      if (lyMejorAnio == null) {
        break missingId;
      }

      id = R.id.lyMejorMes;
      LinearLayout lyMejorMes = rootView.findViewById(id);
      if (lyMejorMes == null) {
        break missingId;
      }

      id = R.id.lyReportero;
      LinearLayout lyReportero = rootView.findViewById(id);
      if (lyReportero == null) {
        break missingId;
      }

      id = R.id.mvCamino;
      MapaView mvCamino = rootView.findViewById(id);
      if (mvCamino == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tvCompletaste;
      MTextView tvCompletaste = rootView.findViewById(id);
      if (tvCompletaste == null) {
        break missingId;
      }

      id = R.id.tvCurso;
      MTextView tvCurso = rootView.findViewById(id);
      if (tvCurso == null) {
        break missingId;
      }

      id = R.id.tvHurra;
      MTextView tvHurra = rootView.findViewById(id);
      if (tvHurra == null) {
        break missingId;
      }

      id = R.id.tvNameEscuela;
      TextView tvNameEscuela = rootView.findViewById(id);
      if (tvNameEscuela == null) {
        break missingId;
      }

      id = R.id.tvScore;
      MTextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root class throws
      // ClassCastException even after every id was found.
      return new ActivityCapamaniaBinding((LinearLayout) rootView, MImageView, MImageView3,
          MImageView5, btSeguir, cl, flNivelCompletado, ivAmbiental, ivAyuda, ivEstrellaDorada,
          ivEstrellaPlateada, ivFin, ivMejorAnio, ivMejorMes, ivPuestos, ivReportero, linearLayout,
          lyAmbiental, lyCursoScore, lyEstrellaDorada, lyEstrellaPlateada, lyMejorAnio, lyMejorMes,
          lyReportero, mvCamino, scrollView2, tvCompletaste, tvCurso, tvHurra, tvNameEscuela,
          tvScore, view);
    }
    // Reached only through a break, with id still holding the last id tried. getResourceEntryName
    // turns it back into its resource name, so R.id.tvHurra gives tvHurra.
    String missingId = rootView.getResources().getResourceEntryName(id);
    // Throws instead of returning null, so a caller never receives a binding with some views
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
