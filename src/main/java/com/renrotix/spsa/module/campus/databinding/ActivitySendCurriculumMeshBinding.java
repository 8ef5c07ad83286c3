/*
 * Binds the activity_send_curriculum_mesh layout to six child views under an MNestedScrollView
 * root. These are two text views, a send button, two MEditText inputs and a LayoutProgressBar.
 * inflate builds the layout and passes its root to bind. bind looks up each ID in turn and throws
 * on the first one it cannot find. Callers read the inputs and other views through the public
 * final fields of the returned binding.
 */
package com.renrotix.spsa.module.campus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.campus.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MEditText;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mcommons.util.LayoutProgressBar;

public final class ActivitySendCurriculumMeshBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MTextView MTextView;

  @NonNull
  public final MTextView MTextView6;

  @NonNull
  public final MButton btSend;

  @NonNull
  public final MEditText etCommentary;

  @NonNull
  public final MEditText etEmail;

  @NonNull
  public final LayoutProgressBar pb;

  /**
   * Stores the arguments as given; bind guarantees that none of them is null.
   */
  private ActivitySendCurriculumMeshBinding(@NonNull MNestedScrollView rootView,
      @NonNull MTextView MTextView, @NonNull MTextView MTextView6, @NonNull MButton btSend,
      @NonNull MEditText etCommentary, @NonNull MEditText etEmail, @NonNull LayoutProgressBar pb) {
    this.rootView = rootView;
    this.MTextView = MTextView;
    this.MTextView6 = MTextView6;
    this.btSend = btSend;
    this.etCommentary = etCommentary;
    this.etEmail = etEmail;
    this.pb = pb;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendCurriculumMeshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendCurriculumMeshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root. Attaching, when requested,
    // is done afterwards with addView, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_send_curriculum_mesh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendCurriculumMeshBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception can name the view whose lookup returned null.
    String id;
    missingId: {
      id = "MTextView";
      // The local variable has the same name as its type. Java still reads MTextView as the type
      // in declaration and cast positions, such as the next lookup, so both uses work side by
      // side.
      MTextView MTextView = (MTextView) rootView.findViewById(R.id.MTextView);
      if (MTextView == null) {
        break missingId;
      }

      id = "MTextView6";
      MTextView MTextView6 = (MTextView) rootView.findViewById(R.id.MTextView6);
      if (MTextView6 == null) {
        break missingId;
      }

      id = "btSend";
      MButton btSend = (MButton) rootView.findViewById(R.id.btSend);
      if (btSend == null) {
        break missingId;
      }

      id = "etCommentary";
      MEditText etCommentary = (MEditText) rootView.findViewById(R.id.etCommentary);
      if (etCommentary == null) {
        break missingId;
      }

      id = "etEmail";
      // etEmail is found by its own ID, separately from etCommentary. A cast failure on either one
      // points to a non-MEditText view under that ID.
      MEditText etEmail = (MEditText) rootView.findViewById(R.id.etEmail);
      if (etEmail == null) {
        break missingId;
      }

      id = "pb";
      LayoutProgressBar pb = (LayoutProgressBar) rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      // The root must be an MNestedScrollView, or this cast throws ClassCastException even though
      // all the children were found.
      return new ActivitySendCurriculumMeshBinding((MNestedScrollView) rootView, MTextView,
          MTextView6, btSend, etCommentary, etEmail, pb);
    }
    // Example: if etCommentary exists but etEmail does not, the message reads "Missing required
    // view with ID: etEmail", and pb is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
