/*
 * Gives typed access to the activity_firm_documents_landing view tree: inflate builds the tree
 * from the layout, and bind resolves eight child views by ID and wraps them, with the
 * MNestedScrollView root, in one instance. Callers read the public fields directly and use getRoot
 * for the top view. An instance can only be built through bind, so a returned binding has every
 * field set.
 */
package com.renrotix.spsa.module.mfirmdocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.mfirmdocuments.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityFirmDocumentsLandingBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MButton btDownload;

  @NonNull
  public final MImageView ivHeader;

  @NonNull
  public final MImageView ivImg;

  @NonNull
  public final RelativeLayout pb;

  @NonNull
  public final ProgressBar pbImageHeader;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvFor;

  @NonNull
  public final MTextView tvTitle;

  private ActivityFirmDocumentsLandingBinding(@NonNull MNestedScrollView rootView,
      @NonNull MButton btDownload, @NonNull MImageView ivHeader, @NonNull MImageView ivImg,
      @NonNull RelativeLayout pb, @NonNull ProgressBar pbImageHeader,
      @NonNull MTextView tvDescription, @NonNull MTextView tvFor, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.btDownload = btDownload;
    this.ivHeader = ivHeader;
    this.ivImg = ivImg;
    this.pb = pb;
    this.pbImageHeader = pbImageHeader;
    this.tvDescription = tvDescription;
    this.tvFor = tvFor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirmDocumentsLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirmDocumentsLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent is, so the parent only shapes layout params;
    // attaching happens through addView, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.activity_firm_documents_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirmDocumentsLandingBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, used in the error if it is missing.
    String id;
    // Lookups run top to bottom and stop at the first miss. For example, if the layout lacked
    // pbImageHeader, btDownload through pb would resolve, the break would skip the return, and the
    // exception message would end with pbImageHeader.
    missingId: {
      id = "btDownload";
      MButton btDownload = rootView.findViewById(R.id.btDownload);
      if (btDownload == null) {
        break missingId;
      }

      id = "ivHeader";
      MImageView ivHeader = rootView.findViewById(R.id.ivHeader);
      if (ivHeader == null) {
        break missingId;
      }

      id = "ivImg";
      MImageView ivImg = rootView.findViewById(R.id.ivImg);
      if (ivImg == null) {
        break missingId;
      }

      id = "pb";
      RelativeLayout pb = rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      id = "pbImageHeader";
      ProgressBar pbImageHeader = rootView.findViewById(R.id.pbImageHeader);
      if (pbImageHeader == null) {
        break missingId;
      }

      id = "tvDescription";
      MTextView tvDescription = rootView.findViewById(R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      id = "tvFor";
      MTextView tvFor = rootView.findViewById(R.id.tvFor);
      if (tvFor == null) {
        break missingId;
      }

      id = "tvTitle";
      MTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to MNestedScrollView, so a layout whose top element is another type fails
      // here with ClassCastException rather than the missing-ID error.
      return new ActivityFirmDocumentsLandingBinding((MNestedScrollView) rootView, btDownload,
          ivHeader, ivImg, pb, pbImageHeader, tvDescription, tvFor, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
