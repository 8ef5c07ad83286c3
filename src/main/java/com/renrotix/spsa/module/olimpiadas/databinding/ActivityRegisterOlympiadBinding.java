/*
 * Binds the activity_register_olympiad layout, whose MNestedScrollView root holds twelve required
 * children: five MEditText fields, a Spinner, a button, a progress container, an image and three
 * MTextViews. inflate produces the tree, adds it to a parent only when asked, and defers to bind.
 * bind checks the ids one after another and returns an instance only if all twelve are found, so
 * holders of this class never see a null field. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.renrotix.spsa.module.olimpiadas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.olimpiadas.R;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MEditText;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityRegisterOlympiadBinding implements ViewBinding {
  /**
   * Private, with getRoot as its only accessor, which returns it with the concrete
   * MNestedScrollView type.
   */
  @NonNull
  private final MNestedScrollView rootView;

  /**
   * The field is named after the MImageView type. In expressions inside this class the bare name
   * refers to the field, not the class.
   */
  @NonNull
  public final MImageView MImageView;

  @NonNull
  public final MTextView MTextView4;

  @NonNull
  public final MButton btRegister;

  @NonNull
  public final MEditText etMail;

  @NonNull
  public final MEditText etPhone;

  @NonNull
  public final MEditText etPosition;

  @NonNull
  public final MEditText etSection;

  @NonNull
  public final MEditText etStore;

  @NonNull
  public final RelativeLayout pbOlympiad;

  @NonNull
  public final Spinner spFormat;

  @NonNull
  public final MTextView tvDni;

  @NonNull
  public final MTextView tvNames;

  /**
   * Private, so bind is the only path to an instance, and it supplies a checked, non-null view for
   * each parameter.
   */
  private ActivityRegisterOlympiadBinding(@NonNull MNestedScrollView rootView,
      @NonNull MImageView MImageView, @NonNull MTextView MTextView4, @NonNull MButton btRegister,
      @NonNull MEditText etMail, @NonNull MEditText etPhone, @NonNull MEditText etPosition,
      @NonNull MEditText etSection, @NonNull MEditText etStore, @NonNull RelativeLayout pbOlympiad,
      @NonNull Spinner spFormat, @NonNull MTextView tvDni, @NonNull MTextView tvNames) {
    this.rootView = rootView;
    this.MImageView = MImageView;
    this.MTextView4 = MTextView4;
    this.btRegister = btRegister;
    this.etMail = etMail;
    this.etPhone = etPhone;
    this.etPosition = etPosition;
    this.etSection = etSection;
    this.etStore = etStore;
    this.pbOlympiad = pbOlympiad;
    this.spFormat = spFormat;
    this.tvDni = tvDni;
    this.tvNames = tvNames;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterOlympiadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the tree is returned detached and
    // without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterOlympiadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated layout rather than parent, which bind
    // needs for its cast. parent is still used for layout parameters.
    View root = inflater.inflate(R.layout.activity_register_olympiad, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterOlympiadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.MImageView;
      MImageView MImageView = rootView.findViewById(id);
      if (MImageView == null) {
        break missingId;
      }

      id = R.id.MTextView4;
      MTextView MTextView4 = rootView.findViewById(id);
      if (MTextView4 == null) {
        break missingId;
      }

      id = R.id.btRegister;
      MButton btRegister = rootView.findViewById(id);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.etMail;
      MEditText etMail = rootView.findViewById(id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.etPhone;
      MEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPosition;
      MEditText etPosition = rootView.findViewById(id);
      if (etPosition == null) {
        break missingId;
      }

      id = R.id.etSection;
      MEditText etSection = rootView.findViewById(id);
      if (etSection == null) {
        break missingId;
      }

      id = R.id.etStore;
      MEditText etStore = rootView.findViewById(id);
      if (etStore == null) {
        break missingId;
      }

      id = R.id.pbOlympiad;
      RelativeLayout pbOlympiad = rootView.findViewById(id);
      if (pbOlympiad == null) {
        break missingId;
      }

      id = R.id.spFormat;
      // The assignment casts the found view to Spinner, so a view with this id but another class
      // raises ClassCastException instead of the missing-view exception.
      Spinner spFormat = rootView.findViewById(id);
      if (spFormat == null) {
        break missingId;
      }

      id = R.id.tvDni;
      MTextView tvDni = rootView.findViewById(id);
      if (tvDni == null) {
        break missingId;
      }

      id = R.id.tvNames;
      MTextView tvNames = rootView.findViewById(id);
      if (tvNames == null) {
        break missingId;
      }

      // The cast requires rootView to be an MNestedScrollView, even though all child lookups have
      // already succeeded.
      return new ActivityRegisterOlympiadBinding((MNestedScrollView) rootView, MImageView,
          MTextView4, btRegister, etMail, etPhone, etPosition, etSection, etStore, pbOlympiad,
          spFormat, tvDni, tvNames);
    }
    // Example: if the first four views are found but etPhone is absent, id equals R.id.etPhone,
    // and the exception message ends with "etPhone".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
