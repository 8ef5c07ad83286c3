/*
 * Binds the fragment_netviv_questions layout to four child views under an MNestedScrollView root:
 * an image, a save button, a response container and a question text view. inflate builds the view
 * tree from the layout and passes its root to bind. bind looks up the four IDs in order and
 * returns a binding only when every one resolves, and otherwise throws. The fields are final, so a
 * binding always refers to the views of the tree it was bound from.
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
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class FragmentNetvivQuestionsBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MImageView MImageView6;

  @NonNull
  public final MButton btSave;

  @NonNull
  public final LinearLayout lyResponse;

  @NonNull
  public final MTextView tvQuestion;

  private FragmentNetvivQuestionsBinding(@NonNull MNestedScrollView rootView,
      @NonNull MImageView MImageView6, @NonNull MButton btSave, @NonNull LinearLayout lyResponse,
      @NonNull MTextView tvQuestion) {
    this.rootView = rootView;
    this.MImageView6 = MImageView6;
    this.btSave = btSave;
    this.lyResponse = lyResponse;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetvivQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetvivQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns this layout's root, not the parent, which keeps the
    // root cast in bind valid. When the parent is given, it still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_netviv_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetvivQuestionsBinding bind(@NonNull View rootView) {
    String id;
    // A null lookup leaves this block through the break, skipping the constructor call. id keeps
    // the name of the view that failed.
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

      id = "lyResponse";
      LinearLayout lyResponse = (LinearLayout) rootView.findViewById(R.id.lyResponse);
      if (lyResponse == null) {
        break missingId;
      }

      id = "tvQuestion";
      MTextView tvQuestion = (MTextView) rootView.findViewById(R.id.tvQuestion);
      if (tvQuestion == null) {
        break missingId;
      }

      // Casts the root only after all four children are found, so a missing child is reported
      // before any wrong root type would be.
      return new FragmentNetvivQuestionsBinding((MNestedScrollView) rootView, MImageView6, btSave,
          lyResponse, tvQuestion);
    }
    // Example: with MImageView6, btSave and lyResponse present but tvQuestion absent, id is
    // "tvQuestion", and the message reads "Missing required view with ID: tvQuestion".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
