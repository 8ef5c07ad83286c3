/*
 * Inflates activity_game_rules under a scroll-view root and looks up a rounded button, an image, a
 * linear layout and a web view by ID. The inflate overloads end in bind, which throws on the first
 * missing ID. Otherwise bind builds the binding through the private constructor, so the four
 * public fields are non-null and never reassigned.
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
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRoundedButton;
import com.renrotix.v3.mcoreui.ui.widget.MWebView;

public final class ActivityGameRulesBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MRoundedButton btJugar;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MWebView webView;

  /**
   * Only bind calls this, after all four lookups returned non-null.
   */
  private ActivityGameRulesBinding(@NonNull MNestedScrollView rootView,
      @NonNull MRoundedButton btJugar, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout, @NonNull MWebView webView) {
    this.rootView = rootView;
    this.btJugar = btJugar;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    // Returns the root that bind received, typed as MNestedScrollView.
    return rootView;
  }

  @NonNull
  public static ActivityGameRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_game_rules, parent, false);
    // Needs a non-null parent when true; the root is added before bind, so a failed lookup leaves
    // it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameRulesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Each break carries the name set just before it to the throw; the return at the end of the
    // block skips the throw.
    missingId: {
      missingId = "btJugar";
      MRoundedButton btJugar = (MRoundedButton) rootView.findViewById(R.id.btJugar);
      if (btJugar == null) {
        break missingId;
      }

      missingId = "imageView2";
      ImageView imageView2 = (ImageView) rootView.findViewById(R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      missingId = "linearLayout";
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      missingId = "webView";
      // The layout must declare webView as an MWebView; another type makes the cast throw
      // ClassCastException before the null check.
      MWebView webView = (MWebView) rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The root is cast last and throws ClassCastException if the layout's root is another type.
      return new ActivityGameRulesBinding((MNestedScrollView) rootView, btJugar, imageView2,
          linearLayout, webView);
    }
    // Example: if imageView2 is missing, the message ends with "imageView2", and linearLayout and
    // webView are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
