/*
 * Holds typed references to the root LinearLayout of item_home_new and four views inside it: an
 * image, a nested linear layout, a progress bar and a text view. Callers get an instance from one
 * of the two inflate overloads, which both end in bind, or by calling bind on a view they inflated
 * themselves. bind looks up each child by id and throws before construction if any lookup fails,
 * so every public field of a returned instance is non-null.
 */
package com.renrotix.v3.tomas.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mhome.R;

/**
 * A view binding class for the layout: item_home_new.xml.
 */
public final class ItemHomeNewBinding implements ViewBinding {
    /**
     * Same object that getRoot returns; bind casts the passed view to LinearLayout, so any other
     * root type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iviItemHomeNew;

    @NonNull
    public final LinearLayout llaItemHomeNew;

    @NonNull
    public final ProgressBar pbarItemHomeNew;

    @NonNull
    public final MTextView tviItemHomeNew;

    /**
     * Private, so instances come only from bind, and only after all four lookups have succeeded.
     */
    private ItemHomeNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView iviItemHomeNew,
                               @NonNull LinearLayout llaItemHomeNew, @NonNull ProgressBar pbarItemHomeNew,
                               @NonNull MTextView tviItemHomeNew) {
        this.rootView = rootView;
        this.iviItemHomeNew = iviItemHomeNew;
        this.llaItemHomeNew = llaItemHomeNew;
        this.pbarItemHomeNew = pbarItemHomeNew;
        this.tviItemHomeNew = tviItemHomeNew;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeNewBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the inflated view itself; parent, when
        // given, only supplies its layout params. Passing attachToParent true with a null parent
        // makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.item_home_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeNewBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId always names the lookup in progress, so a break reports exactly that id.
        // Lookups run in field order and the first absent view wins: a layout lacking both
        // pbarItemHomeNew and tviItemHomeNew fails with "Missing required view with ID:
        // pbarItemHomeNew".
        missingId:
        {
            missingId = "iviItemHomeNew";
            ImageView iviItemHomeNew = rootView.findViewById(R.id.iviItemHomeNew);
            if (iviItemHomeNew == null) {
                break missingId;
            }

            missingId = "llaItemHomeNew";
            LinearLayout llaItemHomeNew = rootView.findViewById(R.id.llaItemHomeNew);
            if (llaItemHomeNew == null) {
                break missingId;
            }

            missingId = "pbarItemHomeNew";
            ProgressBar pbarItemHomeNew = rootView.findViewById(R.id.pbarItemHomeNew);
            if (pbarItemHomeNew == null) {
                break missingId;
            }

            missingId = "tviItemHomeNew";
            MTextView tviItemHomeNew = rootView.findViewById(R.id.tviItemHomeNew);
            if (tviItemHomeNew == null) {
                break missingId;
            }

            return new ItemHomeNewBinding((LinearLayout) rootView, iviItemHomeNew, llaItemHomeNew,
                    pbarItemHomeNew, tviItemHomeNew);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
