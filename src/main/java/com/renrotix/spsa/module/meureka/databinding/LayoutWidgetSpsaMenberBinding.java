/*
 * Binds the layout R.layout.layout_widget_spsa_menber, whose LinearLayout root must contain
 * ivDeleteMember, tvDni and tvNameSurname. Each inflate call builds a new tree and returns a new
 * binding around it, so several independent bindings can be made from the same layout, each
 * holding its own three views.
 */
package com.renrotix.spsa.module.meureka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.meureka.R;
import com.renrotix.v3.mcoreui.ui.widget.MEditText;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;

public final class LayoutWidgetSpsaMenberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MImageView ivDeleteMember;

  @NonNull
  public final MEditText tvDni;

  @NonNull
  public final MEditText tvNameSurname;

  private LayoutWidgetSpsaMenberBinding(@NonNull LinearLayout rootView,
      @NonNull MImageView ivDeleteMember, @NonNull MEditText tvDni,
      @NonNull MEditText tvNameSurname) {
    this.rootView = rootView;
    this.ivDeleteMember = ivDeleteMember;
    this.tvDni = tvDni;
    this.tvNameSurname = tvNameSurname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetSpsaMenberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetSpsaMenberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; parent, if non-null, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.layout_widget_spsa_menber, parent, false);
    // With attachToParent true the parent must be the non-null container, since addView is called
    // on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetSpsaMenberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivDeleteMember;
      MImageView ivDeleteMember = rootView.findViewById(id);
      if (ivDeleteMember == null) {
        break missingId;
      }

      id = R.id.tvDni;
      MEditText tvDni = rootView.findViewById(id);
      if (tvDni == null) {
        break missingId;
      }

      id = R.id.tvNameSurname;
      MEditText tvNameSurname = rootView.findViewById(id);
      if (tvNameSurname == null) {
        break missingId;
      }

      return new LayoutWidgetSpsaMenberBinding((LinearLayout) rootView, ivDeleteMember, tvDni,
          tvNameSurname);
    }
    // getResourceEntryName turns the numeric id into its resource entry name, for example tvDni
    // when only ivDeleteMember was found.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
