/*
 * Wraps the inflated appointment layout so callers reach its LinearLayout root and its single card
 * view through typed fields instead of repeated lookups. Both inflate overloads build the view
 * tree and hand it to bind, which resolves the card by ID and fails fast if it is absent. bind can
 * also be called directly on a tree inflated elsewhere.
 */
package com.renrotix.spsa.module.whatsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.whatsapp.R;
import com.renrotix.v3.mcoreui.ui.widget.MCardView;

public final class ActivityAppointmentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MCardView cviAppointment;

    private ActivityAppointmentBinding(@NonNull LinearLayout rootView,
            @NonNull MCardView cviAppointment) {
        this.rootView = rootView;
        this.cviAppointment = cviAppointment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attaching, so a non-null parent only supplies layout
        // parameters. Attaching happens on the next lines, and asking to attach with a null parent
        // throws NullPointerException there.
        View root = inflater.inflate(R.layout.activity_appointment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppointmentBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            MCardView cviAppointment = rootView.findViewById(R.id.cviAppointment);
            if (cviAppointment == null) {
                missingId = "cviAppointment";
                break missingId;
            }
            // This cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityAppointmentBinding((LinearLayout) rootView, cviAppointment);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
