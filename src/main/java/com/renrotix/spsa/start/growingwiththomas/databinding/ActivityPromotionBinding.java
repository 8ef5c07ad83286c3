/*
 * Binds the activity_promotion layout, rooted in a RelativeLayout, to a nested RelativeLayout, an
 * MRecyclerView and an MTextView. Callers either inflate the layout, which then calls bind, or
 * bind an existing tree directly. bind checks each view in order and builds the binding only once
 * all three are found.
 */
package com.renrotix.spsa.start.growingwiththomas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.growingwiththomas.R;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityPromotionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found by the resource ID activity_eagreements_gallery, the same ID the vacancy binding looks
     * up.
     */
    @NonNull
    public final RelativeLayout activityEagreementsGallery;

    @NonNull
    public final MRecyclerView rv;

    @NonNull
    public final MTextView tvTitle;

    private ActivityPromotionBinding(@NonNull RelativeLayout rootView,
                                     @NonNull RelativeLayout activityEagreementsGallery,
                                     @NonNull MRecyclerView rv,
                                     @NonNull MTextView tvTitle) {
        this.rootView = rootView;
        this.activityEagreementsGallery = activityEagreementsGallery;
        this.rv = rv;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the parent only shapes layout params,
        // and addView below does the attach when requested.
        View root = inflater.inflate(R.layout.activity_promotion, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPromotionBinding bind(@NonNull View rootView) {
        String missingId;
        // On the first null lookup, control breaks out here with missingId naming that view, for
        // example "rv" if the nested layout exists but the list does not.
        missingId:
        {
            missingId = "activityEagreementsGallery";
            RelativeLayout activityEagreementsGallery = rootView.findViewById(R.id.activity_eagreements_gallery);
            if (activityEagreementsGallery == null) {
                break missingId;
            }

            missingId = "rv";
            MRecyclerView rv = rootView.findViewById(R.id.rv);
            if (rv == null) {
                break missingId;
            }

            missingId = "tvTitle";
            MTextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
            return new ActivityPromotionBinding((RelativeLayout) rootView, activityEagreementsGallery,
                    rv, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
