/*
 * Binds the row_option_img layout: a linear-layout root containing an option container, a
 * relative-layout sub-container, an image, a progress bar and a text view. inflate creates the
 * tree from the layout resource, optionally adds it to the parent, and hands it to bind, which
 * resolves five children by ID in a fixed order. Any absent child ends binding with a
 * NullPointerException naming it, so a returned binding holds all five views.
 */
package com.renrotix.v3.tomas.mcommons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mcommons.R;

public final class RowOptionImgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iviOption;

    @NonNull
    public final LinearLayout llaOptionContainer;

    @NonNull
    public final ProgressBar pbarOption;

    @NonNull
    public final RelativeLayout rlaySubContainer;

    @NonNull
    public final MTextView tviOption;

    /**
     * Private; instances come only from bind with already-checked views.
     */
    private RowOptionImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView iviOption,
            @NonNull LinearLayout llaOptionContainer, @NonNull ProgressBar pbarOption,
            @NonNull RelativeLayout rlaySubContainer, @NonNull MTextView tviOption) {
        this.rootView = rootView;
        this.iviOption = iviOption;
        this.llaOptionContainer = llaOptionContainer;
        this.pbarOption = pbarOption;
        this.rlaySubContainer = rlaySubContainer;
        this.tviOption = tviOption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowOptionImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null and false yields a detached root with no parent-derived layout params; the
        // caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowOptionImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout params; the separate addView below
        // attaches it and requires a non-null parent.
        View root = inflater.inflate(R.layout.row_option_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowOptionImgBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it expects, so a missing one can be reported.
        String missingId;
        missingId: {
            missingId = "iviOption";
            ImageView iviOption = (ImageView) rootView.findViewById(R.id.iviOption);
            if (iviOption == null) {
                break missingId;
            }

            missingId = "llaOptionContainer";
            LinearLayout llaOptionContainer = (LinearLayout) rootView.findViewById(R.id.llaOptionContainer);
            if (llaOptionContainer == null) {
                break missingId;
            }

            missingId = "pbarOption";
            // Each cast runs before its null check, so a view with this ID that is not a
            // ProgressBar raises ClassCastException instead of the missing-view error.
            ProgressBar pbarOption = (ProgressBar) rootView.findViewById(R.id.pbarOption);
            if (pbarOption == null) {
                break missingId;
            }

            missingId = "rlaySubContainer";
            RelativeLayout rlaySubContainer = (RelativeLayout) rootView.findViewById(R.id.rlaySubContainer);
            if (rlaySubContainer == null) {
                break missingId;
            }

            missingId = "tviOption";
            MTextView tviOption = (MTextView) rootView.findViewById(R.id.tviOption);
            if (tviOption == null) {
                break missingId;
            }

            return new RowOptionImgBinding((LinearLayout) rootView, iviOption, llaOptionContainer,
                    pbarOption, rlaySubContainer, tviOption);
        }
        // Reached through break only; missingId then holds the first absent ID, for example
        // pbarOption when it and tviOption are both missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
