/*
 * Holds typed references to the views of the activity_simple_html layout: its RelativeLayout root
 * and the MWebView with ID wviContent. Both inflate overloads end in bind, and bind can also be
 * given an already inflated root; it looks up the single child and throws at once if it is absent.
 */
package com.renrotix.v3.tomas.msearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MWebView;
import com.renrotix.v3.tomas.msearch.R;

public final class ActivitySimpleHtmlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MWebView wviContent;

  private ActivitySimpleHtmlBinding(@NonNull RelativeLayout rootView, @NonNull MWebView wviContent) {
    this.rootView = rootView;
    this.wviContent = wviContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container to build layout params from, so
    // the root's layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params; attachToParent may
    // only be true with a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_simple_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleHtmlBinding bind(@NonNull View rootView) {
    // A missing view records its ID name and breaks out to the shared throw below.
    String id;
    missingId: {
      MWebView wviContent = rootView.findViewById(R.id.wviContent);
      if (wviContent == null) {
        id = "wviContent";
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySimpleHtmlBinding((RelativeLayout) rootView, wviContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
