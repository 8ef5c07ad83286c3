/*
 * Gives typed access to the activity_apply_now layout: an MNestedScrollView root holding an
 * MImageView, two MButton views and a LinearLayout. An instance can only come from bind, called
 * directly or through either inflate overload. Its fields are final, so the views it exposes stay
 * the ones found at bind time.
 */
package com.renrotix.spsa.start.growingwiththomas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.growingwiththomas.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;

public final class ActivityApplyNowBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  /**
   * The field shares its name with its own type. Inside this class, the simple name MImageView in
   * an expression refers to this field, while in a type position it still names the class.
   */
  @NonNull
  public final MImageView MImageView;

  @NonNull
  public final MButton btGotoLinkMECD;

  @NonNull
  public final MButton btGotoLinkPV;

  @NonNull
  public final LinearLayout linearLayout;

  private ActivityApplyNowBinding(@NonNull MNestedScrollView rootView,
      @NonNull MImageView MImageView, @NonNull MButton btGotoLinkMECD,
      @NonNull MButton btGotoLinkPV, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.MImageView = MImageView;
    this.btGotoLinkMECD = btGotoLinkMECD;
    this.btGotoLinkPV = btGotoLinkPV;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityApplyNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build the root's
    // layout parameters from the parent and still return the root itself. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_apply_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyNowBinding bind(@NonNull View rootView) {
    // Looks up each view in turn and reports the name of the first one missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.MImageView;
      missingName = "MImageView";
      // The local variable also reuses the type's name. The declaration still reads as type
      // MImageView, variable MImageView, and later uses of the simple name mean the variable.
      MImageView MImageView = rootView.findViewById(id);
      if (MImageView == null) {
        break missingId;
      }

      // The two buttons are looked up in field order, so a layout missing both reports
      // btGotoLinkMECD.
      id = R.id.btGotoLinkMECD;
      missingName = "btGotoLinkMECD";
      MButton btGotoLinkMECD = rootView.findViewById(id);
      if (btGotoLinkMECD == null) {
        break missingId;
      }

      id = R.id.btGotoLinkPV;
      missingName = "btGotoLinkPV";
      MButton btGotoLinkPV = rootView.findViewById(id);
      if (btGotoLinkPV == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      missingName = "linearLayout";
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the bound view to be an
      // MNestedScrollView.
      return new ActivityApplyNowBinding((MNestedScrollView) rootView, MImageView, btGotoLinkMECD,
          btGotoLinkPV, linearLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
