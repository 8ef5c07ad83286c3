/*
 * Holds the two views of the fragment_image_unload layout, an image and a progress bar inside an
 * MNestedScrollView root. inflate builds the layout and hands it to bind. bind finds both views by
 * id and throws if one is absent; otherwise it returns a binding whose getRoot is the scroll view.
 */
package com.renrotix.spsa.module.raymi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.raymi.R;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;

public final class FragmentImageUnloadBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MImageView iv;

  @NonNull
  public final ProgressBar pbImg;

  private FragmentImageUnloadBinding(@NonNull MNestedScrollView rootView, @NonNull MImageView iv,
      @NonNull ProgressBar pbImg) {
    this.rootView = rootView;
    this.iv = iv;
    this.pbImg = pbImg;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageUnloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageUnloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. attachToParent only controls the manual addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_unload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageUnloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String id;
    // iv is checked before pbImg, so when both are missing the message names iv.
    missingId: {
      id = "iv";
      MImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = "pbImg";
      ProgressBar pbImg = rootView.findViewById(R.id.pbImg);
      if (pbImg == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not an
      // MNestedScrollView.
      return new FragmentImageUnloadBinding((MNestedScrollView) rootView, iv, pbImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
