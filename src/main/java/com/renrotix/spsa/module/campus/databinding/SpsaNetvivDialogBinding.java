/*
 * Gives typed access to the netviv dialog layout: the button btToAccept, an icon, a message text
 * and a title text. inflate builds the tree and passes it to bind, which finds the four children
 * by ID and only then calls the private constructor.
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
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class SpsaNetvivDialogBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MButton btToAccept;

  @NonNull
  public final MImageView ivIcon;

  @NonNull
  public final MTextView tvMessage;

  @NonNull
  public final MTextView tvTitle;

  private SpsaNetvivDialogBinding(@NonNull MConstraintLayout rootView, @NonNull MButton btToAccept,
      @NonNull MImageView ivIcon, @NonNull MTextView tvMessage, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.btToAccept = btToAccept;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpsaNetvivDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpsaNetvivDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the layout root, not the parent, is returned for binding. A true
    // attachToParent calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.spsa_netviv_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpsaNetvivDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup sets missingId first, and a null result breaks to the throw. For example, if
    // btToAccept and ivIcon are found but tvMessage is not, the message ends in tvMessage and
    // tvTitle is never looked up.
    missingId: {
      missingId = "btToAccept";
      MButton btToAccept = rootView.findViewById(R.id.btToAccept);
      if (btToAccept == null) {
        break missingId;
      }

      missingId = "ivIcon";
      MImageView ivIcon = rootView.findViewById(R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "tvMessage";
      MTextView tvMessage = rootView.findViewById(R.id.tvMessage);
      if (tvMessage == null) {
        break missingId;
      }

      missingId = "tvTitle";
      MTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new SpsaNetvivDialogBinding((MConstraintLayout) rootView, btToAccept, ivIcon,
          tvMessage, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
