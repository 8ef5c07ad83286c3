/*
 * Inflates activity_game under a scroll-view root and looks up nineteen child views by ID: frame
 * layouts, images, linear layouts, progress bars, a recycler view, text views and one untyped
 * view. Both inflate overloads end in bind. Bind checks the IDs in the same alphabetical order as
 * the fields are declared and hands them all to the private constructor only when none is missing.
 * The fields are final and public, so callers reach views directly and never see a partly bound
 * instance.
 */
package com.renrotix.spsa.module.olimpiadas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.olimpiadas.R;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityGameBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final FrameLayout flBar;

  @NonNull
  public final FrameLayout flCorrectAnswer;

  @NonNull
  public final FrameLayout flIncorrectAnswer;

  @NonNull
  public final FrameLayout flTimeOutAnswer;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivCorrect;

  @NonNull
  public final ImageView ivIncorrect;

  @NonNull
  public final ImageView ivTimeout;

  @NonNull
  public final ImageView ivXTiemout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llCalificar;

  @NonNull
  public final ProgressBar pbCalificar;

  @NonNull
  public final ProgressBar pbGame;

  @NonNull
  public final MRecyclerView recyclerView;

  @NonNull
  public final MTextView tvCalificar;

  @NonNull
  public final MTextView tvPregunta;

  @NonNull
  public final MTextView tvTiempo;

  /**
   * Declared as plain View, so a widget of any type with this ID satisfies the lookup, and callers
   * get only View methods on it.
   */
  @NonNull
  public final View vBar;

  /**
   * Takes the root plus nineteen views in field order; only bind calls it, and only once every
   * lookup is non-null.
   */
  private ActivityGameBinding(@NonNull MNestedScrollView rootView, @NonNull FrameLayout flBar,
      @NonNull FrameLayout flCorrectAnswer, @NonNull FrameLayout flIncorrectAnswer,
      @NonNull FrameLayout flTimeOutAnswer, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView ivCorrect, @NonNull ImageView ivIncorrect,
      @NonNull ImageView ivTimeout, @NonNull ImageView ivXTiemout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llCalificar,
      @NonNull ProgressBar pbCalificar, @NonNull ProgressBar pbGame,
      @NonNull MRecyclerView recyclerView, @NonNull MTextView tvCalificar,
      @NonNull MTextView tvPregunta, @NonNull MTextView tvTiempo, @NonNull View vBar) {
    this.rootView = rootView;
    this.flBar = flBar;
    this.flCorrectAnswer = flCorrectAnswer;
    this.flIncorrectAnswer = flIncorrectAnswer;
    this.flTimeOutAnswer = flTimeOutAnswer;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ivCorrect = ivCorrect;
    this.ivIncorrect = ivIncorrect;
    this.ivTimeout = ivTimeout;
    this.ivXTiemout = ivXTiemout;
    this.linearLayout2 = linearLayout2;
    this.llCalificar = llCalificar;
    this.pbCalificar = pbCalificar;
    this.pbGame = pbGame;
    this.recyclerView = recyclerView;
    this.tvCalificar = tvCalificar;
    this.tvPregunta = tvPregunta;
    this.tvTiempo = tvTiempo;
    this.vBar = vBar;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    // Returns the scroll view handed to bind, with the narrower type so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for it; false defers
    // attaching to the explicit step below.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException; the
    // add happens before bind, so a failed lookup still leaves the view in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // A break from any step lands on the throw after the block with missingId set to that step's
    // name; only the return at the end skips the throw.
    missingId: {
      missingId = "flBar";
      // findViewById searches rootView and all its descendants; a matching ID on another widget
      // type makes the cast throw ClassCastException.
      FrameLayout flBar = (FrameLayout) rootView.findViewById(R.id.flBar);
      if (flBar == null) {
        break missingId;
      }

      missingId = "flCorrectAnswer";
      FrameLayout flCorrectAnswer = (FrameLayout) rootView.findViewById(R.id.flCorrectAnswer);
      if (flCorrectAnswer == null) {
        break missingId;
      }

      missingId = "flIncorrectAnswer";
      FrameLayout flIncorrectAnswer = (FrameLayout) rootView.findViewById(R.id.flIncorrectAnswer);
      if (flIncorrectAnswer == null) {
        break missingId;
      }

      missingId = "flTimeOutAnswer";
      FrameLayout flTimeOutAnswer = (FrameLayout) rootView.findViewById(R.id.flTimeOutAnswer);
      if (flTimeOutAnswer == null) {
        break missingId;
      }

      missingId = "imageView4";
      ImageView imageView4 = (ImageView) rootView.findViewById(R.id.imageView4);
      if (imageView4 == null) {
        break missingId;
      }

      missingId = "imageView5";
      ImageView imageView5 = (ImageView) rootView.findViewById(R.id.imageView5);
      if (imageView5 == null) {
        break missingId;
      }

      missingId = "ivCorrect";
      ImageView ivCorrect = (ImageView) rootView.findViewById(R.id.ivCorrect);
      if (ivCorrect == null) {
        break missingId;
      }

      missingId = "ivIncorrect";
      ImageView ivIncorrect = (ImageView) rootView.findViewById(R.id.ivIncorrect);
      if (ivIncorrect == null) {
        break missingId;
      }

      missingId = "ivTimeout";
      ImageView ivTimeout = (ImageView) rootView.findViewById(R.id.ivTimeout);
      if (ivTimeout == null) {
        break missingId;
      }

      // The name string and R.id.ivXTiemout share one spelling, so the failure message names
      // exactly the ID the layout must declare.
      missingId = "ivXTiemout";
      ImageView ivXTiemout = (ImageView) rootView.findViewById(R.id.ivXTiemout);
      if (ivXTiemout == null) {
        break missingId;
      }

      missingId = "linearLayout2";
      LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(R.id.linearLayout2);
      if (linearLayout2 == null) {
        break missingId;
      }

      missingId = "llCalificar";
      LinearLayout llCalificar = (LinearLayout) rootView.findViewById(R.id.llCalificar);
      if (llCalificar == null) {
        break missingId;
      }

      missingId = "pbCalificar";
      ProgressBar pbCalificar = (ProgressBar) rootView.findViewById(R.id.pbCalificar);
      if (pbCalificar == null) {
        break missingId;
      }

      missingId = "pbGame";
      ProgressBar pbGame = (ProgressBar) rootView.findViewById(R.id.pbGame);
      if (pbGame == null) {
        break missingId;
      }

      missingId = "recyclerView";
      MRecyclerView recyclerView = (MRecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvCalificar";
      MTextView tvCalificar = (MTextView) rootView.findViewById(R.id.tvCalificar);
      if (tvCalificar == null) {
        break missingId;
      }

      missingId = "tvPregunta";
      MTextView tvPregunta = (MTextView) rootView.findViewById(R.id.tvPregunta);
      if (tvPregunta == null) {
        break missingId;
      }

      missingId = "tvTiempo";
      MTextView tvTiempo = (MTextView) rootView.findViewById(R.id.tvTiempo);
      if (tvTiempo == null) {
        break missingId;
      }

      missingId = "vBar";
      // No cast here, unlike every other lookup, so this step can only fail by the ID being
      // absent.
      View vBar = rootView.findViewById(R.id.vBar);
      if (vBar == null) {
        break missingId;
      }

      // The root cast runs after all nineteen lookups, so a root that is not an MNestedScrollView
      // fails only at this point.
      return new ActivityGameBinding((MNestedScrollView) rootView, flBar, flCorrectAnswer,
          flIncorrectAnswer, flTimeOutAnswer, imageView4, imageView5, ivCorrect, ivIncorrect,
          ivTimeout, ivXTiemout, linearLayout2, llCalificar, pbCalificar, pbGame, recyclerView,
          tvCalificar, tvPregunta, tvTiempo, vBar);
    }
    // Example: if both pbGame and tvTiempo are missing, only "pbGame" is reported, because its
    // lookup comes first and the break skips the rest.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
