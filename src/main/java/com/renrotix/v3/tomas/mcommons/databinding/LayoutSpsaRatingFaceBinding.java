/*
 * Binds the layout_spsa_rating_face layout: a constraint-layout root holding five face images and
 * a question text view. bind looks each child up by ID in a fixed order and builds the binding
 * only when all six are found, otherwise it throws naming the first absent one. inflate creates
 * the tree, optionally attaches it to a parent, and then delegates to bind.
 */
package com.renrotix.v3.tomas.mcommons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mcommons.R;

public final class LayoutSpsaRatingFaceBinding implements ViewBinding {
    @NonNull
    private final MConstraintLayout rootView;

    @NonNull
    public final ImageView ivFaceFive;

    @NonNull
    public final ImageView ivFaceFour;

    /**
     * Unlike the other four faces, this one is typed as MImageView, so its lookup casts to that
     * subtype and raises ClassCastException if the view with this ID is not an MImageView.
     */
    @NonNull
    public final MImageView ivFaceOne;

    @NonNull
    public final ImageView ivFaceThree;

    @NonNull
    public final ImageView ivFaceTwo;

    @NonNull
    public final MTextView tvQuestion;

    /**
     * Private; bind is the only caller, and it passes the faces in alphabetical order of their
     * names (Five, Four, One, Three, Two), not one to five.
     */
    private LayoutSpsaRatingFaceBinding(@NonNull MConstraintLayout rootView,
            @NonNull ImageView ivFaceFive, @NonNull ImageView ivFaceFour,
            @NonNull MImageView ivFaceOne, @NonNull ImageView ivFaceThree,
            @NonNull ImageView ivFaceTwo, @NonNull MTextView tvQuestion) {
        this.rootView = rootView;
        this.ivFaceFive = ivFaceFive;
        this.ivFaceFour = ivFaceFour;
        this.ivFaceOne = ivFaceOne;
        this.ivFaceThree = ivFaceThree;
        this.ivFaceTwo = ivFaceTwo;
        this.tvQuestion = tvQuestion;
    }

    @Override
    @NonNull
    public MConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSpsaRatingFaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSpsaRatingFaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only shapes the root's layout params here; attaching happens in the next
        // step and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_spsa_rating_face, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSpsaRatingFaceBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it expects, so a missing one can be reported.
        String missingId;
        missingId: {
            // Lookups run alphabetically by ID name, so if ivFaceTwo and tvQuestion are both
            // absent the reported name is ivFaceTwo.
            missingId = "ivFaceFive";
            ImageView ivFaceFive = (ImageView) rootView.findViewById(R.id.ivFaceFive);
            if (ivFaceFive == null) {
                break missingId;
            }

            missingId = "ivFaceFour";
            ImageView ivFaceFour = (ImageView) rootView.findViewById(R.id.ivFaceFour);
            if (ivFaceFour == null) {
                break missingId;
            }

            missingId = "ivFaceOne";
            MImageView ivFaceOne = (MImageView) rootView.findViewById(R.id.ivFaceOne);
            if (ivFaceOne == null) {
                break missingId;
            }

            missingId = "ivFaceThree";
            ImageView ivFaceThree = (ImageView) rootView.findViewById(R.id.ivFaceThree);
            if (ivFaceThree == null) {
                break missingId;
            }

            missingId = "ivFaceTwo";
            ImageView ivFaceTwo = (ImageView) rootView.findViewById(R.id.ivFaceTwo);
            if (ivFaceTwo == null) {
                break missingId;
            }

            missingId = "tvQuestion";
            MTextView tvQuestion = (MTextView) rootView.findViewById(R.id.tvQuestion);
            if (tvQuestion == null) {
                break missingId;
            }

            return new LayoutSpsaRatingFaceBinding((MConstraintLayout) rootView, ivFaceFive, ivFaceFour,
                    ivFaceOne, ivFaceThree, ivFaceTwo, tvQuestion);
        }
        // Only reached through a break, when missingId names the view whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
