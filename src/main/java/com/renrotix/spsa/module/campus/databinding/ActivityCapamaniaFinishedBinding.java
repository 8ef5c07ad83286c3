/*
 * Keeps typed references to the four views of the activity_capamania_finished layout, plus its
 * root. inflate builds the layout and passes the root to bind. bind looks up each id in field
 * order and throws a NullPointerException naming the first id it can't find, so a returned binding
 * has no null fields.
 */
package com.renrotix.spsa.module.campus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.campus.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;

public final class ActivityCapamaniaFinishedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MButton btDesbloquear;

  @NonNull
  public final MImageView ivFinish;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout lyClima;

  private ActivityCapamaniaFinishedBinding(@NonNull ScrollView rootView,
      @NonNull MButton btDesbloquear, @NonNull MImageView ivFinish,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout lyClima) {
    this.rootView = rootView;
    this.btDesbloquear = btDesbloquear;
    this.ivFinish = ivFinish;
    this.linearLayout2 = linearLayout2;
    this.lyClima = lyClima;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCapamaniaFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCapamaniaFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then attaches below if asked. A non-null parent still
    // supplies the layout params for the root.
    View root = inflater.inflate(R.layout.activity_capamania_finished, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCapamaniaFinishedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // The lookups stop at the first miss. If ivFinish and lyClima are both absent, only ivFinish
    // is named.
    missingId: {
      id = R.id.btDesbloquear;
      MButton btDesbloquear = rootView.findViewById(id);
      if (btDesbloquear == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      MImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.lyClima;
      LinearLayout lyClima = rootView.findViewById(id);
      if (lyClima == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here.
      return new ActivityCapamaniaFinishedBinding((ScrollView) rootView, btDesbloquear, ivFinish,
          linearLayout2, lyClima);
    }
    // id holds the failed lookup, and its resource entry name goes into the message.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
