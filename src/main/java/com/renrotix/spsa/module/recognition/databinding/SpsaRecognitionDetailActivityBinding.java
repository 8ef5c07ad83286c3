/*
 * Gathers 14 child views of a layout whose root is a RelativeLayout into public final fields.
 * These include an edit field, a send ImageButton, an image with a ProgressBar, a recycler view
 * and several MTextViews. inflate ends in bind, which checks each id in the order of the fields
 * and throws NullPointerException naming the first absent view. Only when all are present does it
 * build the holder through the private constructor, so a finished instance never carries a null
 * field.
 */
package com.renrotix.spsa.module.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.recognition.R;
import com.renrotix.v3.mcoreui.ui.widget.MEditText;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

/**
 * Nothing is mutable after construction. Each field points into the tree returned by getRoot for
 * as long as that tree is alive.
 */
public final class SpsaRecognitionDetailActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MEditText etCommentary;

  @NonNull
  public final ImageButton ibSend;

  @NonNull
  public final MImageView ivRecognition;

  @NonNull
  public final RelativeLayout pb;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MRecyclerView rvComments;

  @NonNull
  public final MTextView tvArea;

  @NonNull
  public final MTextView tvBy;

  @NonNull
  public final MTextView tvMembers;

  @NonNull
  public final MTextView tvNumberComments;

  @NonNull
  public final MTextView tvNumberLike;

  @NonNull
  public final MTextView tvPoints;

  @NonNull
  public final MTextView tvTitle;

  @NonNull
  public final View view3;

  /**
   * Assigns without validation and relies on bind having rejected every null beforehand.
   */
  private SpsaRecognitionDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MEditText etCommentary, @NonNull ImageButton ibSend,
      @NonNull MImageView ivRecognition, @NonNull RelativeLayout pb, @NonNull ProgressBar pbImg,
      @NonNull MRecyclerView rvComments, @NonNull MTextView tvArea, @NonNull MTextView tvBy,
      @NonNull MTextView tvMembers, @NonNull MTextView tvNumberComments,
      @NonNull MTextView tvNumberLike, @NonNull MTextView tvPoints, @NonNull MTextView tvTitle,
      @NonNull View view3) {
    this.rootView = rootView;
    this.etCommentary = etCommentary;
    this.ibSend = ibSend;
    this.ivRecognition = ivRecognition;
    this.pb = pb;
    this.pbImg = pbImg;
    this.rvComments = rvComments;
    this.tvArea = tvArea;
    this.tvBy = tvBy;
    this.tvMembers = tvMembers;
    this.tvNumberComments = tvNumberComments;
    this.tvNumberLike = tvNumberLike;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind, typed as RelativeLayout because bind casts it.
    return rootView;
  }

  @NonNull
  public static SpsaRecognitionDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and no parent-specific layout params are created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpsaRecognitionDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the inflated root itself and never the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.spsa_recognition_detail_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // Lookups happen after attaching, so a missing id throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static SpsaRecognitionDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.etCommentary;
      // findViewById infers its type from this variable. A view with the id but of another class
      // throws ClassCastException instead of ending up null.
      MEditText etCommentary = rootView.findViewById(id);
      if (etCommentary == null) {
        break missingId;
      }

      id = R.id.ibSend;
      ImageButton ibSend = rootView.findViewById(id);
      if (ibSend == null) {
        break missingId;
      }

      id = R.id.ivRecognition;
      MImageView ivRecognition = rootView.findViewById(id);
      if (ivRecognition == null) {
        break missingId;
      }

      id = R.id.pb;
      RelativeLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      // Each variable's declared class must match the view in the layout. Changing a widget's
      // class there requires changing both the variable here and the field above.
      id = R.id.pbImg;
      ProgressBar pbImg = rootView.findViewById(id);
      if (pbImg == null) {
        break missingId;
      }

      id = R.id.rvComments;
      MRecyclerView rvComments = rootView.findViewById(id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.tvArea;
      MTextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvBy;
      MTextView tvBy = rootView.findViewById(id);
      if (tvBy == null) {
        break missingId;
      }

      id = R.id.tvMembers;
      MTextView tvMembers = rootView.findViewById(id);
      if (tvMembers == null) {
        break missingId;
      }

      id = R.id.tvNumberComments;
      MTextView tvNumberComments = rootView.findViewById(id);
      if (tvNumberComments == null) {
        break missingId;
      }

      id = R.id.tvNumberLike;
      MTextView tvNumberLike = rootView.findViewById(id);
      if (tvNumberLike == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      MTextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the final check. Passing it is the only way to reach the constructor call.
      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; another root type throws ClassCastException after all
      // lookups have succeeded.
      return new SpsaRecognitionDetailActivityBinding((RelativeLayout) rootView, etCommentary,
          ibSend, ivRecognition, pb, pbImg, rvComments, tvArea, tvBy, tvMembers, tvNumberComments,
          tvNumberLike, tvPoints, tvTitle, view3);
    }
    // Turns the failing numeric id into its resource name. For example, a missing rvComments
    // yields "Missing required view with ID: rvComments".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
