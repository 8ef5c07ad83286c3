/*
 * Holds typed references to the views of the activity_new_detail layout: its MConstraintLayout
 * root, a ProgressBar and an MWebView. Every instance comes from bind, which the inflate overloads
 * call after inflating the layout, so each view is looked up once.
 */
package com.renrotix.v3.tomas.mnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MWebView;
import com.renrotix.v3.tomas.mnews.R;

public final class ActivityNewDetailBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbWv;

  @NonNull
  public final MWebView wvNew;

  private ActivityNewDetailBinding(@NonNull MConstraintLayout rootView, @NonNull ProgressBar pbWv,
      @NonNull MWebView wvNew) {
    this.rootView = rootView;
    this.pbWv = pbWv;
    this.wvNew = wvNew;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the root's layout params while
    // still returning the root itself rather than parent. The root is then attached only on
    // request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDetailBinding bind(@NonNull View rootView) {
    String missingName;
    // missingName is set before each lookup, so a break names the first absent ID; if pbWv is
    // found but wvNew is not, the message ends in wvNew.
    missingId: {
      missingName = "pbWv";
      ProgressBar pbWv = rootView.findViewById(R.id.pbWv);
      if (pbWv == null) {
        break missingId;
      }

      missingName = "wvNew";
      MWebView wvNew = rootView.findViewById(R.id.wvNew);
      if (wvNew == null) {
        break missingId;
      }

      return new ActivityNewDetailBinding((MConstraintLayout) rootView, pbWv, wvNew);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
