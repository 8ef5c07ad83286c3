/*
 * Binds the views of the activity_log_in layout to typed final fields so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and bind can also take a root
 * inflated elsewhere. It looks up each required ID in turn, throws on the first one missing, and
 * otherwise builds the instance through the private constructor. getRoot returns the same scroll
 * view that was passed to bind.
 */
package com.renrotix.v3.tomas.mauthentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.tomas.mauthentication.R;

public final class ActivityLogInBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final Button butLogin;

  @NonNull
  public final EditText eteLoginDoc;

  @NonNull
  public final EditText eteLoginEmail;

  @NonNull
  public final ImageView ivLoginWelcome;

  @NonNull
  public final ImageView iviLoginTomas;

  @NonNull
  public final ImageView ivshadow;

  @NonNull
  public final LinearLayout llaLoginFormContainer;

  /**
   * findViewById also tests rootView itself, so this field can be the very same object as the root
   * if the root carries the nsLogin ID.
   */
  @NonNull
  public final MNestedScrollView nsLogin;

  @NonNull
  public final RelativeLayout rlaLoading;

  private ActivityLogInBinding(@NonNull MNestedScrollView rootView, @NonNull Button butLogin,
      @NonNull EditText eteLoginDoc, @NonNull EditText eteLoginEmail,
      @NonNull ImageView ivLoginWelcome, @NonNull ImageView iviLoginTomas,
      @NonNull ImageView ivshadow, @NonNull LinearLayout llaLoginFormContainer,
      @NonNull MNestedScrollView nsLogin, @NonNull RelativeLayout rlaLoading) {
    this.rootView = rootView;
    this.butLogin = butLogin;
    this.eteLoginDoc = eteLoginDoc;
    this.eteLoginEmail = eteLoginEmail;
    this.ivLoginWelcome = ivLoginWelcome;
    this.iviLoginTomas = iviLoginTomas;
    this.ivshadow = ivshadow;
    this.llaLoginFormContainer = llaLoginFormContainer;
    this.nsLogin = nsLogin;
    this.rlaLoading = rlaLoading;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no parent layout params, and the caller must
    // add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and
    // attaching happens below. Passing true with a null parent therefore throws a
    // NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.activity_log_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogInBinding bind(@NonNull View rootView) {
    // Holds the ID name of the first required view that is missing.
    String missingId;
    // Each lookup records its ID name before searching, so a break reaches the throw with the name
    // of the view that failed. Checks follow declaration order: with butLogin and rlaLoading both
    // absent, the message names butLogin.
    missingId: {
      missingId = "butLogin";
      Button butLogin = rootView.findViewById(R.id.butLogin);
      if (butLogin == null) {
        break missingId;
      }

      missingId = "eteLoginDoc";
      EditText eteLoginDoc = rootView.findViewById(R.id.eteLoginDoc);
      if (eteLoginDoc == null) {
        break missingId;
      }

      missingId = "eteLoginEmail";
      EditText eteLoginEmail = rootView.findViewById(R.id.eteLoginEmail);
      if (eteLoginEmail == null) {
        break missingId;
      }

      missingId = "ivLoginWelcome";
      ImageView ivLoginWelcome = rootView.findViewById(R.id.ivLoginWelcome);
      if (ivLoginWelcome == null) {
        break missingId;
      }

      missingId = "iviLoginTomas";
      ImageView iviLoginTomas = rootView.findViewById(R.id.iviLoginTomas);
      if (iviLoginTomas == null) {
        break missingId;
      }

      missingId = "ivshadow";
      ImageView ivshadow = rootView.findViewById(R.id.ivshadow);
      if (ivshadow == null) {
        break missingId;
      }

      missingId = "llaLoginFormContainer";
      LinearLayout llaLoginFormContainer = rootView.findViewById(R.id.llaLoginFormContainer);
      if (llaLoginFormContainer == null) {
        break missingId;
      }

      missingId = "nsLogin";
      MNestedScrollView nsLogin = rootView.findViewById(R.id.nsLogin);
      if (nsLogin == null) {
        break missingId;
      }

      missingId = "rlaLoading";
      RelativeLayout rlaLoading = rootView.findViewById(R.id.rlaLoading);
      if (rlaLoading == null) {
        break missingId;
      }

      // A root that is not an MNestedScrollView fails here with a ClassCastException, not with the
      // missing-view error.
      return new ActivityLogInBinding((MNestedScrollView) rootView, butLogin, eteLoginDoc,
          eteLoginEmail, ivLoginWelcome, iviLoginTomas, ivshadow, llaLoginFormContainer, nsLogin,
          rlaLoading);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
