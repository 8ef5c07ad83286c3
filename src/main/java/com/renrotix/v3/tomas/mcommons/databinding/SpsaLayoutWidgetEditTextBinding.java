/*
 * Binds the spsa_layout_widget_edit_text layout, a linear-layout root holding an editable response
 * field and a title text view. Both creation paths end in bind, which finds the two children by ID
 * and throws a NullPointerException naming the first one missing, so a returned binding never
 * holds null.
 */
package com.renrotix.v3.tomas.mcommons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MEditText;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mcommons.R;

public final class SpsaLayoutWidgetEditTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as MEditText; the view with this ID must be that type or the cast in bind throws
     * ClassCastException.
     */
    @NonNull
    public final MEditText etResponseQuestion;

    @NonNull
    public final MTextView tvTituloQuestion;

    private SpsaLayoutWidgetEditTextBinding(@NonNull LinearLayout rootView,
            @NonNull MEditText etResponseQuestion, @NonNull MTextView tvTituloQuestion) {
        this.rootView = rootView;
        this.etResponseQuestion = etResponseQuestion;
        this.tvTituloQuestion = tvTituloQuestion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpsaLayoutWidgetEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpsaLayoutWidgetEditTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params during inflation; addView below attaches
        // the root and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.spsa_layout_widget_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpsaLayoutWidgetEditTextBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it expects, so a missing one can be reported.
        String missingId;
        missingId: {
            // Checked before tvTituloQuestion, so a layout missing both reports
            // etResponseQuestion.
            missingId = "etResponseQuestion";
            MEditText etResponseQuestion = (MEditText) rootView.findViewById(R.id.etResponseQuestion);
            if (etResponseQuestion == null) {
                break missingId;
            }

            missingId = "tvTituloQuestion";
            MTextView tvTituloQuestion = (MTextView) rootView.findViewById(R.id.tvTituloQuestion);
            if (tvTituloQuestion == null) {
                break missingId;
            }

            return new SpsaLayoutWidgetEditTextBinding((LinearLayout) rootView, etResponseQuestion,
                    tvTituloQuestion);
        }
        // Only a break reaches here; a complete set of lookups returns above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
