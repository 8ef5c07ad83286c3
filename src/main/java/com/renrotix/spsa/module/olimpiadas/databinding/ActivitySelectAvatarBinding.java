/*
 * Holds typed references to the seven required children of the activity_select_avatar layout,
 * whose root is an MNestedScrollView. Either inflate overload inflates
 * R.layout.activity_select_avatar and passes the root to bind. bind checks the views in field
 * order and builds an instance only when none is missing, otherwise it throws naming the first
 * missing ID.
 */
package com.renrotix.spsa.module.olimpiadas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.olimpiadas.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivitySelectAvatarBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MImageView MImageView3;

  @NonNull
  public final MTextView MTextView8;

  @NonNull
  public final MButton btContinue;

  /**
   * A ConstraintLayout Guideline is a zero-size, invisible positioning helper, yet bind still
   * requires it, so removing it from the layout makes binding throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final MImageView ivMan;

  @NonNull
  public final MImageView ivWoman;

  /**
   * Typed as RelativeLayout, so calls on it are container and View methods, not ProgressBar ones.
   */
  @NonNull
  public final RelativeLayout pb;

  private ActivitySelectAvatarBinding(@NonNull MNestedScrollView rootView,
      @NonNull MImageView MImageView3, @NonNull MTextView MTextView8, @NonNull MButton btContinue,
      @NonNull Guideline guideline2, @NonNull MImageView ivMan, @NonNull MImageView ivWoman,
      @NonNull RelativeLayout pb) {
    this.rootView = rootView;
    this.MImageView3 = MImageView3;
    this.MTextView8 = MTextView8;
    this.btContinue = btContinue;
    this.guideline2 = guideline2;
    this.ivMan = ivMan;
    this.ivWoman = ivWoman;
    this.pb = pb;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add getRoot to a container or set
    // it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so inflate returns the layout root. The parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_select_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAvatarBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its ID name.
    int id;
    // id is assigned before each lookup, so breaking out on a null leaves it pointing at the
    // missing view's ID.
    missingId: {
      id = R.id.MImageView3;
      MImageView MImageView3 = rootView.findViewById(id);
      if (MImageView3 == null) {
        break missingId;
      }

      id = R.id.MTextView8;
      MTextView MTextView8 = rootView.findViewById(id);
      if (MTextView8 == null) {
        break missingId;
      }

      id = R.id.btContinue;
      MButton btContinue = rootView.findViewById(id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivMan;
      MImageView ivMan = rootView.findViewById(id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.ivWoman;
      MImageView ivWoman = rootView.findViewById(id);
      if (ivWoman == null) {
        break missingId;
      }

      // Example: if every view but pb is present, the six earlier checks pass, id holds R.id.pb at
      // this break, and the message ends with pb.
      id = R.id.pb;
      RelativeLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order. ivMan and ivWoman share a type, so
      // swapping them would still compile.
      return new ActivitySelectAvatarBinding((MNestedScrollView) rootView, MImageView3, MTextView8,
          btContinue, guideline2, ivMan, ivWoman, pb);
    }
    // getResourceEntryName gives the ID's name from the resources, which the message appends.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
