/*
 * Binds the row_option_dot layout, a linear-layout row containing a dot image, an inner linear
 * layout and two text views. Creation runs through inflate into bind, which resolves all four
 * children by ID in a fixed order; the binding exists only when every lookup succeeds, so its
 * public fields are never null.
 */
package com.renrotix.v3.tomas.mcommons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mcommons.R;

public final class RowOptionDotBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iviDotLeft;

    /**
     * The view found by this ID must be a LinearLayout, since bind casts it before the null check
     * and a different type raises ClassCastException.
     */
    @NonNull
    public final LinearLayout rlayMoreOption;

    @NonNull
    public final MTextView tviMoreOption;

    @NonNull
    public final MTextView tviOption;

    /**
     * Only bind calls this, after each child argument has passed its null check.
     */
    private RowOptionDotBinding(@NonNull LinearLayout rootView, @NonNull ImageView iviDotLeft,
            @NonNull LinearLayout rlayMoreOption, @NonNull MTextView tviMoreOption,
            @NonNull MTextView tviOption) {
        this.rootView = rootView;
        this.iviDotLeft = iviDotLeft;
        this.rlayMoreOption = rlayMoreOption;
        this.tviMoreOption = tviMoreOption;
        this.tviOption = tviOption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowOptionDotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowOptionDotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here only supplies layout params for the root; addView below attaches it and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.row_option_dot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowOptionDotBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it expects, so a missing one can be reported.
        String missingId;
        missingId: {
            // Lookup order is iviDotLeft, rlayMoreOption, tviMoreOption, tviOption; with
            // tviMoreOption and tviOption both missing, the message names tviMoreOption.
            missingId = "iviDotLeft";
            ImageView iviDotLeft = (ImageView) rootView.findViewById(R.id.iviDotLeft);
            if (iviDotLeft == null) {
                break missingId;
            }

            missingId = "rlayMoreOption";
            LinearLayout rlayMoreOption = (LinearLayout) rootView.findViewById(R.id.rlayMoreOption);
            if (rlayMoreOption == null) {
                break missingId;
            }

            missingId = "tviMoreOption";
            MTextView tviMoreOption = (MTextView) rootView.findViewById(R.id.tviMoreOption);
            if (tviMoreOption == null) {
                break missingId;
            }

            missingId = "tviOption";
            MTextView tviOption = (MTextView) rootView.findViewById(R.id.tviOption);
            if (tviOption == null) {
                break missingId;
            }

            return new RowOptionDotBinding((LinearLayout) rootView, iviDotLeft, rlayMoreOption,
                    tviMoreOption, tviOption);
        }
        // A null result from any lookup lands here via break; a run where every view is found
        // returns before this line.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
