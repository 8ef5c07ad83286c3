/*
 * Binds the layout_news_pager layout, whose MConstraintLayout root holds an MViewPager, a
 * CircleIndicator and a plain View. The inflate overloads inflate the layout detached, add it to
 * the parent only on request, and pass it to bind. bind finds the three children by id in a fixed
 * order and throws on the first one that is absent, so a returned binding carries all of them as
 * non-null fields.
 */
package com.renrotix.v3.tomas.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.view.MViewPager;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.tomas.mhome.R;
import com.renrotix.v3.tomas.mhome.util.CircleIndicator;

/**
 * A view binding class for the layout: layout_news_pager.xml.
 */
public final class LayoutNewsPagerBinding implements ViewBinding {
    /**
     * bind casts its argument to MConstraintLayout, so the layout root must be that class or a
     * subclass.
     */
    @NonNull
    private final MConstraintLayout rootView;

    /**
     * Filled by an id lookup only; this class does not connect the indicator to the pager.
     */
    @NonNull
    public final CircleIndicator cinItems;

    /**
     * Declared as plain View, so any view type carrying the id view3 satisfies the lookup and no
     * cast can fail for it.
     */
    @NonNull
    public final View view3;

    @NonNull
    public final MViewPager vpaItems;

    /**
     * Private; bind is the only path that builds an instance.
     */
    private LayoutNewsPagerBinding(@NonNull MConstraintLayout rootView, @NonNull CircleIndicator cinItems,
                                   @NonNull View view3, @NonNull MViewPager vpaItems) {
        this.rootView = rootView;
        this.cinItems = cinItems;
        this.view3 = view3;
        this.vpaItems = vpaItems;
    }

    @Override
    @NonNull
    public MConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNewsPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root unattached; callers add getRoot to a container themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewsPagerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so the returned view is always the
        // layout root; attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.layout_news_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewsPagerBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is assigned before each lookup, so a break carries the id of the view that was
        // not found; the order is cinItems, view3, then vpaItems.
        missingId:
        {
            missingId = "cinItems";
            CircleIndicator cinItems = rootView.findViewById(R.id.cinItems);
            if (cinItems == null) {
                break missingId;
            }

            missingId = "view3";
            View view3 = rootView.findViewById(R.id.view3);
            if (view3 == null) {
                break missingId;
            }

            missingId = "vpaItems";
            MViewPager vpaItems = rootView.findViewById(R.id.vpaItems);
            if (vpaItems == null) {
                break missingId;
            }

            // Built only after all three lookups returned views; the root cast comes last.
            return new LayoutNewsPagerBinding((MConstraintLayout) rootView, cinItems, view3, vpaItems);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
