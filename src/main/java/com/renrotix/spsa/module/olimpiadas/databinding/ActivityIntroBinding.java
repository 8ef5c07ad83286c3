/*
 * Binds the activity_intro layout. inflate creates the tree, and bind looks up five required
 * children by id and wraps them together with the MConstraintLayout root. A missing child ends
 * bind with a NullPointerException that names the first absent id, so an instance exists only when
 * all five were found.
 */
package com.renrotix.spsa.module.olimpiadas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.olimpiadas.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  /**
   * The field has the same name as the MTextView type. In expressions inside this class the bare
   * name therefore means the field, while positions that can only hold a type still resolve to the
   * class.
   */
  @NonNull
  public final MTextView MTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llCalificar;

  @NonNull
  public final ProgressBar pbEntrar;

  @NonNull
  public final MTextView tvEntrar;

  private ActivityIntroBinding(@NonNull MConstraintLayout rootView, @NonNull MTextView MTextView,
      @NonNull ImageView imageView, @NonNull LinearLayout llCalificar,
      @NonNull ProgressBar pbEntrar, @NonNull MTextView tvEntrar) {
    this.rootView = rootView;
    this.MTextView = MTextView;
    this.imageView = imageView;
    this.llCalificar = llCalificar;
    this.pbEntrar = pbEntrar;
    this.tvEntrar = tvEntrar;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root, which bind
    // casts. Attachment, if asked for, happens just below.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.MTextView;
      MTextView MTextView = rootView.findViewById(id);
      if (MTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.llCalificar;
      LinearLayout llCalificar = rootView.findViewById(id);
      if (llCalificar == null) {
        break missingId;
      }

      id = R.id.pbEntrar;
      ProgressBar pbEntrar = rootView.findViewById(id);
      if (pbEntrar == null) {
        break missingId;
      }

      id = R.id.tvEntrar;
      MTextView tvEntrar = rootView.findViewById(id);
      if (tvEntrar == null) {
        break missingId;
      }

      return new ActivityIntroBinding((MConstraintLayout) rootView, MTextView, imageView,
          llCalificar, pbEntrar, tvEntrar);
    }
    // Example: with the first four children present and tvEntrar absent, id still holds
    // R.id.tvEntrar, so the message reads "Missing required view with ID: tvEntrar".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
