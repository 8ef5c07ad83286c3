/*
 * Binds the activity_spsa_recognition_landing layout. inflate creates the tree and may attach it
 * to a parent, then bind looks up five children by ID, in field order. bind either builds an
 * immutable binding or throws, naming the first missing view. The root and nScroll are both
 * MNestedScrollView but come from different places: the root is the view passed to bind, and
 * nScroll comes from an ID lookup through it.
 */
package com.renrotix.spsa.module.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.recognition.R;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;

public final class ActivitySpsaRecognitionLandingBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final LinearLayout lyRecognition;

  @NonNull
  public final MNestedScrollView nScroll;

  @NonNull
  public final RelativeLayout pb;

  @NonNull
  public final ProgressBar pbPager;

  @NonNull
  public final View view2;

  private ActivitySpsaRecognitionLandingBinding(@NonNull MNestedScrollView rootView,
      @NonNull LinearLayout lyRecognition, @NonNull MNestedScrollView nScroll,
      @NonNull RelativeLayout pb, @NonNull ProgressBar pbPager, @NonNull View view2) {
    this.rootView = rootView;
    this.lyRecognition = lyRecognition;
    this.nScroll = nScroll;
    this.pb = pb;
    this.pbPager = pbPager;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpsaRecognitionLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpsaRecognitionLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout parameters here; adding happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_spsa_recognition_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpsaRecognitionLandingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID name so a missing view can be reported.
    String missingId;
    // Any null lookup jumps to the throw with missingId already set; for example, a layout lacking
    // pbPager reports 'Missing required view with ID: pbPager'.
    missingId: {
      missingId = "lyRecognition";
      LinearLayout lyRecognition = rootView.findViewById(R.id.lyRecognition);
      if (lyRecognition == null) {
        break missingId;
      }

      missingId = "nScroll";
      MNestedScrollView nScroll = rootView.findViewById(R.id.nScroll);
      if (nScroll == null) {
        break missingId;
      }

      missingId = "pb";
      RelativeLayout pb = rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      missingId = "pbPager";
      ProgressBar pbPager = rootView.findViewById(R.id.pbPager);
      if (pbPager == null) {
        break missingId;
      }

      missingId = "view2";
      // view2 is typed as plain View, so a view of any class with this ID satisfies the lookup.
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      // Reached only if all five lookups succeed; the cast needs an MNestedScrollView root.
      return new ActivitySpsaRecognitionLandingBinding((MNestedScrollView) rootView, lyRecognition,
          nScroll, pb, pbPager, view2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
