/*
 * Binds the spsa_layout_widget_adjunct layout: a linear-layout root with two image views, an inner
 * linear layout and a text view. inflate creates the tree, optionally adds it to the parent and
 * calls bind, which finds the four children by ID in alphabetical order of their names and returns
 * a binding only when none is null. The first missing child is reported through a
 * NullPointerException, so callers can rely on every public field being set.
 */
package com.renrotix.v3.tomas.mcommons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mcommons.R;

public final class SpsaLayoutWidgetAdjunctBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Both image fields use the MImageView subtype, so the views with these IDs must be of that
     * type for the casts in bind to succeed.
     */
    @NonNull
    public final MImageView ivWidgetDeleteAdjunct;

    @NonNull
    public final MImageView ivWidgetPlus;

    @NonNull
    public final LinearLayout lyWidgetAdjunct;

    @NonNull
    public final MTextView tvWidgetAdjunct;

    private SpsaLayoutWidgetAdjunctBinding(@NonNull LinearLayout rootView,
            @NonNull MImageView ivWidgetDeleteAdjunct, @NonNull MImageView ivWidgetPlus,
            @NonNull LinearLayout lyWidgetAdjunct, @NonNull MTextView tvWidgetAdjunct) {
        this.rootView = rootView;
        this.ivWidgetDeleteAdjunct = ivWidgetDeleteAdjunct;
        this.ivWidgetPlus = ivWidgetPlus;
        this.lyWidgetAdjunct = lyWidgetAdjunct;
        this.tvWidgetAdjunct = tvWidgetAdjunct;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpsaLayoutWidgetAdjunctBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpsaLayoutWidgetAdjunctBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params to the inflated root; attaching is done by
        // addView below and needs that parent to be non-null.
        View root = inflater.inflate(R.layout.spsa_layout_widget_adjunct, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpsaLayoutWidgetAdjunctBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it expects, so a missing one can be reported.
        String missingId;
        missingId: {
            // With ivWidgetPlus and tvWidgetAdjunct both absent, ivWidgetPlus is stored in
            // missingId first and the break stops further lookups, so only that name is reported.
            missingId = "ivWidgetDeleteAdjunct";
            MImageView ivWidgetDeleteAdjunct = (MImageView) rootView.findViewById(R.id.ivWidgetDeleteAdjunct);
            if (ivWidgetDeleteAdjunct == null) {
                break missingId;
            }

            missingId = "ivWidgetPlus";
            MImageView ivWidgetPlus = (MImageView) rootView.findViewById(R.id.ivWidgetPlus);
            if (ivWidgetPlus == null) {
                break missingId;
            }

            missingId = "lyWidgetAdjunct";
            LinearLayout lyWidgetAdjunct = (LinearLayout) rootView.findViewById(R.id.lyWidgetAdjunct);
            if (lyWidgetAdjunct == null) {
                break missingId;
            }

            missingId = "tvWidgetAdjunct";
            MTextView tvWidgetAdjunct = (MTextView) rootView.findViewById(R.id.tvWidgetAdjunct);
            if (tvWidgetAdjunct == null) {
                break missingId;
            }

            // Casting rootView means the bound tree must have a LinearLayout root, or
            // ClassCastException is thrown here.
            return new SpsaLayoutWidgetAdjunctBinding((LinearLayout) rootView, ivWidgetDeleteAdjunct,
                    ivWidgetPlus, lyWidgetAdjunct, tvWidgetAdjunct);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
