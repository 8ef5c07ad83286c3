/*
 * Binds the spsa_layout_widget_radio_group layout, a linear-layout root containing a radio group
 * and a title text view. inflate builds the tree, optionally adds it to the parent and calls bind,
 * which resolves both children by ID before constructing the binding.
 */
package com.renrotix.v3.tomas.mcommons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mcommons.R;

public final class SpsaLayoutWidgetRadioGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioGroup rgContent;

    @NonNull
    public final MTextView tvTitulo;

    private SpsaLayoutWidgetRadioGroupBinding(@NonNull LinearLayout rootView,
            @NonNull RadioGroup rgContent, @NonNull MTextView tvTitulo) {
        this.rootView = rootView;
        this.rgContent = rgContent;
        this.tvTitulo = tvTitulo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpsaLayoutWidgetRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpsaLayoutWidgetRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so a given parent only supplies layout params; addView below performs
        // the attachment and requires that parent to be non-null.
        View root = inflater.inflate(R.layout.spsa_layout_widget_radio_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpsaLayoutWidgetRadioGroupBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it expects, so a missing one can be reported.
        String missingId;
        missingId: {
            // rgContent is looked up first, so a layout lacking both children reports rgContent,
            // while one lacking only the title reports tvTitulo.
            missingId = "rgContent";
            RadioGroup rgContent = (RadioGroup) rootView.findViewById(R.id.rgContent);
            if (rgContent == null) {
                break missingId;
            }

            missingId = "tvTitulo";
            MTextView tvTitulo = (MTextView) rootView.findViewById(R.id.tvTitulo);
            if (tvTitulo == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout root; the two children are passed in lookup
            // order.
            return new SpsaLayoutWidgetRadioGroupBinding((LinearLayout) rootView, rgContent, tvTitulo);
        }
        // Reached only via break, with missingId naming the child whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
