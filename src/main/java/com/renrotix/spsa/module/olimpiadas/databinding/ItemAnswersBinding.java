/*
 * Binds the item_answers layout to typed fields: the MConstraintLayout root, an inner clAnswer
 * layout, the imCheck image, linearLayout4 and the tvAnswer text. inflate builds the tree and
 * passes it to bind. bind resolves each child by ID in a fixed order and constructs the object
 * only when all are found. A caller that already holds an inflated item_answers tree can call bind
 * directly and skip inflation.
 */
package com.renrotix.spsa.module.olimpiadas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.olimpiadas.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ItemAnswersBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  /**
   * Found through findViewById, which also checks the root itself, so this may or may not be the
   * same object as rootView.
   */
  @NonNull
  public final MConstraintLayout clAnswer;

  @NonNull
  public final ImageView imCheck;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final MTextView tvAnswer;

  private ItemAnswersBinding(@NonNull MConstraintLayout rootView,
      @NonNull MConstraintLayout clAnswer, @NonNull ImageView imCheck,
      @NonNull LinearLayout linearLayout4, @NonNull MTextView tvAnswer) {
    this.rootView = rootView;
    this.clAnswer = clAnswer;
    this.imCheck = imCheck;
    this.linearLayout4 = linearLayout4;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the item is neither sized by nor added to any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned view is the item's own root, which bind
    // expects; the parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_answers, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswersBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "clAnswer";
      MConstraintLayout clAnswer = rootView.findViewById(R.id.clAnswer);
      if (clAnswer == null) {
        break missingId;
      }

      missingId = "imCheck";
      ImageView imCheck = rootView.findViewById(R.id.imCheck);
      if (imCheck == null) {
        break missingId;
      }

      missingId = "linearLayout4";
      LinearLayout linearLayout4 = rootView.findViewById(R.id.linearLayout4);
      if (linearLayout4 == null) {
        break missingId;
      }

      missingId = "tvAnswer";
      MTextView tvAnswer = rootView.findViewById(R.id.tvAnswer);
      if (tvAnswer == null) {
        break missingId;
      }

      // The root must really be an MConstraintLayout; otherwise this cast throws
      // ClassCastException after the lookups have passed.
      return new ItemAnswersBinding((MConstraintLayout) rootView, clAnswer, imCheck, linearLayout4,
          tvAnswer);
    }
    // missingId holds the name set just before the failed lookup. For example, if clAnswer exists
    // but imCheck does not, the message ends in "imCheck", and the two remaining lookups are
    // skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
