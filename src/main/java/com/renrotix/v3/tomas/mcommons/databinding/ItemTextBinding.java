/*
 * Inflates the item_text layout, whose root is a text view, and exposes that root together with
 * the tviItem child found by ID; bind throws if the child is missing, so tviItem is never null.
 */
package com.renrotix.v3.tomas.mcommons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mcommons.R;

public final class ItemTextBinding implements ViewBinding {
    @NonNull
    private final MTextView rootView;

    @NonNull
    public final MTextView tviItem;

    private ItemTextBinding(@NonNull MTextView rootView, @NonNull MTextView tviItem) {
        this.rootView = rootView;
        this.tviItem = tviItem;
    }

    @Override
    @NonNull
    public MTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only layout params come from a parent passed to the inflater here; the root is attached
        // by addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextBinding bind(@NonNull View rootView) {
        MTextView tviItem = (MTextView) rootView.findViewById(R.id.tviItem);
        if (tviItem == null) {
            // With a single required view there is no labeled block, and the ID name is passed
            // directly.
            throw new NullPointerException("Missing required view with ID: ".concat("tviItem"));
        }

        return new ItemTextBinding((MTextView) rootView, tviItem);
    }
}
