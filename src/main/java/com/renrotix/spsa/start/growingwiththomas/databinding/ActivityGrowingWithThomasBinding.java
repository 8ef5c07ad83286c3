/*
 * Binds the activity_growing_with_thomas layout, whose root is an MConstraintLayout, to three
 * typed view fields. inflate builds the tree and delegates to bind, which looks up each child by
 * ID in a fixed order and throws on the first one it cannot find. An instance therefore exists
 * only when all three views are present.
 */
package com.renrotix.spsa.start.growingwiththomas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.growingwiththomas.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;

public final class ActivityGrowingWithThomasBinding implements ViewBinding {
    @NonNull
    private final MConstraintLayout rootView;

    @NonNull
    public final MConstraintLayout activityGrowingWithThomas;

    @NonNull
    public final ProgressBar pb;

    @NonNull
    public final MRecyclerView rviOptions;

    private ActivityGrowingWithThomasBinding(@NonNull MConstraintLayout rootView,
                                             @NonNull MConstraintLayout activityGrowingWithThomas,
                                             @NonNull ProgressBar pb,
                                             @NonNull MRecyclerView rviOptions) {
        this.rootView = rootView;
        this.activityGrowingWithThomas = activityGrowingWithThomas;
        this.pb = pb;
        this.rviOptions = rviOptions;
    }

    @NonNull
    @Override
    public MConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGrowingWithThomasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGrowingWithThomasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded: the inflater gets false, so the parent only supplies
        // layout params, and the addView below performs the attach.
        View root = inflater.inflate(R.layout.activity_growing_with_thomas, parent, false);
        // Needs a non-null parent when attachToParent is true, because addView on null throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGrowingWithThomasBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is reassigned before each lookup, so after a break it holds the name of the
        // first view not found.
        missingId:
        {
            missingId = "activityGrowingWithThomas";
            // The field name differs from the resource ID: the lookup uses
            // activity_growing_with_thomas, while the error text uses activityGrowingWithThomas.
            MConstraintLayout activityGrowingWithThomas = rootView.findViewById(R.id.activity_growing_with_thomas);
            if (activityGrowingWithThomas == null) {
                break missingId;
            }

            missingId = "pb";
            ProgressBar pb = rootView.findViewById(R.id.pb);
            if (pb == null) {
                break missingId;
            }

            missingId = "rviOptions";
            MRecyclerView rviOptions = rootView.findViewById(R.id.rviOptions);
            if (rviOptions == null) {
                break missingId;
            }

            // The cast requires the bound root itself to be an MConstraintLayout; any other view
            // type fails here with ClassCastException.
            return new ActivityGrowingWithThomasBinding((MConstraintLayout) rootView, activityGrowingWithThomas,
                    pb, rviOptions);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
