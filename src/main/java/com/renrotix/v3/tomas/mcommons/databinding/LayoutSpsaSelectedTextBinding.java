/*
 * Holds the layout_spsa_selected_text layout, a linear-layout root with an answer container and an
 * answer text view. inflate builds and optionally attaches the tree, then bind checks both
 * children by ID and either returns the binding or throws naming the first missing one.
 */
package com.renrotix.v3.tomas.mcommons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mcommons.R;

public final class LayoutSpsaSelectedTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout lyAnswer;

    @NonNull
    public final MTextView tvAnswer;

    private LayoutSpsaSelectedTextBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout lyAnswer, @NonNull MTextView tvAnswer) {
        this.rootView = rootView;
        this.lyAnswer = lyAnswer;
        this.tvAnswer = tvAnswer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSpsaSelectedTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSpsaSelectedTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached lets a supplied parent set the root's layout params without adding
        // it; addView below then needs that parent to be non-null.
        View root = inflater.inflate(R.layout.layout_spsa_selected_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSpsaSelectedTextBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it expects, so a missing one can be reported.
        String missingId;
        missingId: {
            // lyAnswer is checked before tvAnswer, so when both are absent the error names
            // lyAnswer.
            missingId = "lyAnswer";
            LinearLayout lyAnswer = (LinearLayout) rootView.findViewById(R.id.lyAnswer);
            if (lyAnswer == null) {
                break missingId;
            }

            missingId = "tvAnswer";
            MTextView tvAnswer = (MTextView) rootView.findViewById(R.id.tvAnswer);
            if (tvAnswer == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout; otherwise the cast throws ClassCastException
            // rather than the missing-view NullPointerException.
            return new LayoutSpsaSelectedTextBinding((LinearLayout) rootView, lyAnswer, tvAnswer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
