/*
 * Binds the row_item_favorite layout, an MCardView root holding a card, an image, a
 * RelativeLayout, a progress bar and a text view. The two inflate overloads inflate the layout
 * detached, attach it to a parent on request, and pass it to bind. bind looks up the five ids in a
 * fixed order and either constructs the binding from all of them or throws, naming the first one
 * not found. Each public field of a returned instance is therefore non-null.
 */
package com.renrotix.v3.tomas.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mhome.R;

/**
 * A view binding class for the layout: row_item_favorite.xml.
 */
public final class RowItemFavoriteBinding implements ViewBinding {
    /**
     * bind casts the view it receives to MCardView, so the layout's top element must be one.
     */
    @NonNull
    private final MCardView rootView;

    /**
     * Looked up by id from the root; findViewById also checks the root's own id, so this can be
     * the root card itself when it carries the id cvItem.
     */
    @NonNull
    public final MCardView cvItem;

    @NonNull
    public final MImageView imageViewFeature;

    /**
     * Typed as RelativeLayout despite its name, because the lookup in bind assigns to
     * RelativeLayout; a view of another type with the id linearLayout makes that assignment throw
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout linearLayout;

    @NonNull
    public final ProgressBar progressBarFeature;

    @NonNull
    public final MTextView textViewFeature;

    /**
     * Private; only bind constructs instances, after every lookup has passed.
     */
    private RowItemFavoriteBinding(@NonNull MCardView rootView, @NonNull MCardView cvItem,
                                   @NonNull MImageView imageViewFeature, @NonNull RelativeLayout linearLayout,
                                   @NonNull ProgressBar progressBarFeature,
                                   @NonNull MTextView textViewFeature) {
        this.rootView = rootView;
        this.cvItem = cvItem;
        this.imageViewFeature = imageViewFeature;
        this.linearLayout = linearLayout;
        this.progressBarFeature = progressBarFeature;
        this.textViewFeature = textViewFeature;
    }

    @Override
    @NonNull
    public MCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so root is always the layout root; parent only
        // supplies layout params and must be non-null when attachToParent is true, since addView
        // is called on it.
        View root = inflater.inflate(R.layout.row_item_favorite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowItemFavoriteBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId names the lookup being tried, in the order cvItem, imageViewFeature,
        // linearLayout, progressBarFeature, textViewFeature. A layout missing only
        // progressBarFeature fails after four lookups with "Missing required view with ID:
        // progressBarFeature".
        missingId:
        {
            missingId = "cvItem";
            MCardView cvItem = rootView.findViewById(R.id.cvItem);
            if (cvItem == null) {
                break missingId;
            }

            missingId = "imageViewFeature";
            MImageView imageViewFeature = rootView.findViewById(R.id.imageViewFeature);
            if (imageViewFeature == null) {
                break missingId;
            }

            missingId = "linearLayout";
            RelativeLayout linearLayout = rootView.findViewById(R.id.linearLayout);
            if (linearLayout == null) {
                break missingId;
            }

            missingId = "progressBarFeature";
            ProgressBar progressBarFeature = rootView.findViewById(R.id.progressBarFeature);
            if (progressBarFeature == null) {
                break missingId;
            }

            missingId = "textViewFeature";
            MTextView textViewFeature = rootView.findViewById(R.id.textViewFeature);
            if (textViewFeature == null) {
                break missingId;
            }

            // Only reached after all five lookups returned views; the root cast is the last check.
            return new RowItemFavoriteBinding((MCardView) rootView, cvItem, imageViewFeature, linearLayout,
                    progressBarFeature, textViewFeature);
        }
        // Exits through a NullPointerException whose message is the fixed prefix concatenated with
        // the failed id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
