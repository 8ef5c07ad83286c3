/*
 * Gives typed access to the views of the triumph FAQ layout, which are a header view and a web
 * view for the answer. inflate creates the layout and forwards its root to bind, and bind can also
 * be used on an existing root. bind requires both views to be present and the root to be a
 * LinearLayout.
 */
package com.renrotix.spsa.module.triumph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.triumph.R;
import com.renrotix.v3.mcoreui.ui.widget.MWebView;

public final class ActivityTriumphFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so unlike the detail screen's header its children are neither checked
   * nor exposed here.
   */
  @NonNull
  public final View layFaqHeader;

  @NonNull
  public final MWebView wviFaqAnswer;

  private ActivityTriumphFaqBinding(@NonNull LinearLayout rootView, @NonNull View layFaqHeader,
      @NonNull MWebView wviFaqAnswer) {
    this.rootView = rootView;
    this.layFaqHeader = layFaqHeader;
    this.wviFaqAnswer = wviFaqAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTriumphFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTriumphFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root parent-specific layout
    // parameters; the optional addView then attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_triumph_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTriumphFaqBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID name.
    String id;
    missingId: {
      View layFaqHeader = rootView.findViewById(R.id.layFaqHeader);
      if (layFaqHeader == null) {
        id = "layFaqHeader";
        break missingId;
      }
      MWebView wviFaqAnswer = rootView.findViewById(R.id.wviFaqAnswer);
      if (wviFaqAnswer == null) {
        id = "wviFaqAnswer";
        break missingId;
      }
      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityTriumphFaqBinding((LinearLayout) rootView, layFaqHeader, wviFaqAnswer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
