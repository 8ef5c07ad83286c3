/*
 * Binds the row_benefit_item layout: a LinearLayout root containing an MImageView, a nested
 * LinearLayout and an MTextView. Either inflate overload inflates the layout detached, optionally
 * adds it to a parent, and calls bind. bind resolves the three ids in order and throws on the
 * first one missing, so every field of a returned binding is non-null.
 */
package com.renrotix.v3.tomas.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mhome.R;

/**
 * A view binding class for the layout: row_benefit_item.xml.
 */
public final class RowBenefitItemBinding implements ViewBinding {
    /**
     * The outer LinearLayout returned by getRoot; bind casts the supplied view to this type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MImageView ivBackground;

    /**
     * A second LinearLayout found by id. Because findViewById also matches the view it is called
     * on, this can be the root itself if the root has the id lyBenefitItem.
     */
    @NonNull
    public final LinearLayout lyBenefitItem;

    @NonNull
    public final MTextView tvTitle;

    /**
     * Called only from bind, once ivBackground, lyBenefitItem and tvTitle have all been found.
     */
    private RowBenefitItemBinding(@NonNull LinearLayout rootView, @NonNull MImageView ivBackground,
                                  @NonNull LinearLayout lyBenefitItem, @NonNull MTextView tvTitle) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.lyBenefitItem = lyBenefitItem;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false and attachment is done by hand, so bind always receives
        // the layout root; a null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.row_benefit_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowBenefitItemBinding bind(@NonNull View rootView) {
        String missingId;
        // Each lookup sets missingId before it runs; if lyBenefitItem is absent, the block breaks
        // after the second lookup and the message ends in "lyBenefitItem", with tvTitle never
        // looked up.
        missingId:
        {
            missingId = "ivBackground";
            MImageView ivBackground = rootView.findViewById(R.id.ivBackground);
            if (ivBackground == null) {
                break missingId;
            }

            missingId = "lyBenefitItem";
            LinearLayout lyBenefitItem = rootView.findViewById(R.id.lyBenefitItem);
            if (lyBenefitItem == null) {
                break missingId;
            }

            missingId = "tvTitle";
            MTextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all three views are non-null; a root that is not a LinearLayout
            // fails on this cast.
            return new RowBenefitItemBinding((LinearLayout) rootView, ivBackground, lyBenefitItem,
                    tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
