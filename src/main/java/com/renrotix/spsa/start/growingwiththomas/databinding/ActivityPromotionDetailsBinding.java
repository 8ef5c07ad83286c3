/*
 * Binds the activity_promotion_details layout, a RelativeLayout root with one nested
 * RelativeLayout found by ID. inflate builds the tree and passes it to bind, which throws if the
 * nested view is absent, so an instance always holds both layouts.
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

public final class ActivityPromotionDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activityFaqThomasDetails;

    private ActivityPromotionDetailsBinding(@NonNull RelativeLayout rootView,
                                            @NonNull RelativeLayout activityFaqThomasDetails) {
        this.rootView = rootView;
        this.activityFaqThomasDetails = activityFaqThomasDetails;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; addView below does so only when attachToParent is true,
        // and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_promotion_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPromotionDetailsBinding bind(@NonNull View rootView) {
        // With a single view to check, no labeled block is needed: a null result throws at once,
        // and the message uses the field name rather than the resource ID.
        RelativeLayout activityFaqThomasDetails = rootView.findViewById(R.id.activity_faq_thomas_details);
        if (activityFaqThomasDetails == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("activityFaqThomasDetails"));
        }

        // Throws ClassCastException if the root is not a RelativeLayout.
        return new ActivityPromotionDetailsBinding((RelativeLayout) rootView, activityFaqThomasDetails);
    }
}
