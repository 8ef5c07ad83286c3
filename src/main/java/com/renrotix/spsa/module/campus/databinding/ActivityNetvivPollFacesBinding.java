/*
 * Binds the activity_netviv_poll_faces layout to four child views under an MNestedScrollView root:
 * an image, a save button, a question container and a LayoutProgressBar. inflate creates the tree
 * and then calls bind. bind finds each ID in a fixed order and throws a NullPointerException that
 * names the first one not found. A successful bind yields final fields that always refer to views
 * from the same tree.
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
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.tomas.mcommons.util.LayoutProgressBar;

public final class ActivityNetvivPollFacesBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MImageView MImageView6;

  @NonNull
  public final MButton btSave;

  @NonNull
  public final LinearLayout lyQuestion;

  @NonNull
  public final LayoutProgressBar pb;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private ActivityNetvivPollFacesBinding(@NonNull MNestedScrollView rootView,
      @NonNull MImageView MImageView6, @NonNull MButton btSave, @NonNull LinearLayout lyQuestion,
      @NonNull LayoutProgressBar pb) {
    this.rootView = rootView;
    this.MImageView6 = MImageView6;
    this.btSave = btSave;
    this.lyQuestion = lyQuestion;
    this.pb = pb;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetvivPollFacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetvivPollFacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root, which bind needs
    // for its root cast. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_netviv_poll_faces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetvivPollFacesBinding bind(@NonNull View rootView) {
    // Records the ID being searched, so the exception names exactly the view that failed.
    String id;
    missingId: {
      id = "MImageView6";
      MImageView MImageView6 = (MImageView) rootView.findViewById(R.id.MImageView6);
      if (MImageView6 == null) {
        break missingId;
      }

      id = "btSave";
      MButton btSave = (MButton) rootView.findViewById(R.id.btSave);
      if (btSave == null) {
        break missingId;
      }

      id = "lyQuestion";
      LinearLayout lyQuestion = (LinearLayout) rootView.findViewById(R.id.lyQuestion);
      if (lyQuestion == null) {
        break missingId;
      }

      id = "pb";
      LayoutProgressBar pb = (LayoutProgressBar) rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      // Casts the root to MNestedScrollView, which throws ClassCastException if the layout's top
      // view has another type.
      return new ActivityNetvivPollFacesBinding((MNestedScrollView) rootView, MImageView6, btSave,
          lyQuestion, pb);
    }
    // Example: if lyQuestion is absent, the lookups for MImageView6 and btSave succeed, id is
    // "lyQuestion", pb is never searched for, and the message ends with "lyQuestion".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
