/*
 * Maps the activity_poll_weather layout, rooted at an MConstraintLayout, to five public view
 * fields that mix text views, a button, an image and a RelativeLayout. inflate builds the tree and
 * delegates to bind, the single place where instances are made. bind finds each view by id and
 * throws, naming the first absent one.
 */
package com.renrotix.spsa.module.poll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.poll.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityPollWeatherBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  /**
   * The field shares its name with its type MTextView. Java reads a name in a type position as the
   * type, so both uses compile side by side.
   */
  @NonNull
  public final MTextView MTextView;

  @NonNull
  public final MTextView MTextView2;

  @NonNull
  public final MButton btEmpezar;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RelativeLayout pb;

  private ActivityPollWeatherBinding(@NonNull MConstraintLayout rootView,
      @NonNull MTextView MTextView, @NonNull MTextView MTextView2, @NonNull MButton btEmpezar,
      @NonNull ImageView imageView3, @NonNull RelativeLayout pb) {
    this.rootView = rootView;
    this.MTextView = MTextView;
    this.MTextView2 = MTextView2;
    this.btEmpezar = btEmpezar;
    this.imageView3 = imageView3;
    this.pb = pb;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPollWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPollWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, the inflater uses it to build the root's layout parameters without
    // attaching. attachToParent true then adds the root through addView, so it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_poll_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPollWeatherBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "MTextView";
      // The local variable also takes the type's name. The later declaration of MTextView2 still
      // parses MTextView as a type, because that position only accepts a type.
      MTextView MTextView = rootView.findViewById(R.id.MTextView);
      if (MTextView == null) {
        break missingId;
      }

      missingId = "MTextView2";
      MTextView MTextView2 = rootView.findViewById(R.id.MTextView2);
      if (MTextView2 == null) {
        break missingId;
      }

      missingId = "btEmpezar";
      MButton btEmpezar = rootView.findViewById(R.id.btEmpezar);
      if (btEmpezar == null) {
        break missingId;
      }

      missingId = "imageView3";
      ImageView imageView3 = rootView.findViewById(R.id.imageView3);
      if (imageView3 == null) {
        break missingId;
      }

      missingId = "pb";
      RelativeLayout pb = rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the tree's root is not an
      // MConstraintLayout, even when all five views were found.
      return new ActivityPollWeatherBinding((MConstraintLayout) rootView, MTextView, MTextView2,
          btEmpezar, imageView3, pb);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
