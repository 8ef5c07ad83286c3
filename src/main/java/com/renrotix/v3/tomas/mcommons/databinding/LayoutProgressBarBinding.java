/*
 * Wraps the layout_progress_bar layout, binding its constraint-layout root and the lyProgressBar
 * view found by ID beneath it. Creation follows one path: inflate builds the view tree, optionally
 * adds it to the parent, then bind checks the child and casts the root.
 */
package com.renrotix.v3.tomas.mcommons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.tomas.mcommons.R;

public final class LayoutProgressBarBinding implements ViewBinding {
    @NonNull
    private final MConstraintLayout rootView;

    @NonNull
    public final MConstraintLayout lyProgressBar;

    private LayoutProgressBarBinding(@NonNull MConstraintLayout rootView,
            @NonNull MConstraintLayout lyProgressBar) {
        this.rootView = rootView;
        this.lyProgressBar = lyProgressBar;
    }

    @Override
    @NonNull
    public MConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent only supplies layout params; a true attachToParent with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_progress_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProgressBarBinding bind(@NonNull View rootView) {
        MConstraintLayout lyProgressBar = (MConstraintLayout) rootView.findViewById(R.id.lyProgressBar);
        if (lyProgressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("lyProgressBar"));
        }

        // The cast requires the bound view to be an MConstraintLayout; any other type raises
        // ClassCastException.
        return new LayoutProgressBarBinding((MConstraintLayout) rootView, lyProgressBar);
    }
}
