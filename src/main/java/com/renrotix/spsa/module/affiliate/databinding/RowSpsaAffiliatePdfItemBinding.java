/*
 * Binds the row_spsa_affiliate_pdf_item layout, whose root is an MConstraintLayout, to typed
 * references for its two images, its progress bar and its two text views. The inflate overloads
 * create the tree and pass the root to bind. bind checks the five children by ID in order and
 * either builds the binding or throws naming the first child it could not find. The constructor is
 * private and is called only from bind, so once an instance exists every public field is non-null.
 */
package com.renrotix.spsa.module.affiliate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.affiliate.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowSpsaAffiliatePdfItemBinding implements ViewBinding {
    @NonNull
    private final MConstraintLayout rootView;

    @NonNull
    public final MImageView ivFile;

    @NonNull
    public final MImageView ivPreview;

    @NonNull
    public final ProgressBar pbPreview;

    @NonNull
    public final MTextView tvDescription;

    @NonNull
    public final MTextView tvTitleFile;

    /**
     * Stores the views exactly as bind found them; nothing here checks or copies them.
     */
    private RowSpsaAffiliatePdfItemBinding(@NonNull MConstraintLayout rootView, @NonNull MImageView ivFile,
            @NonNull MImageView ivPreview, @NonNull ProgressBar pbPreview, @NonNull MTextView tvDescription,
            @NonNull MTextView tvTitleFile) {
        this.rootView = rootView;
        this.ivFile = ivFile;
        this.ivPreview = ivPreview;
        this.pbPreview = pbPreview;
        this.tvDescription = tvDescription;
        this.tvTitleFile = tvTitleFile;
    }

    /**
     * Returns the MConstraintLayout itself instead of a plain View, so callers need no cast.
     */
    @Override
    @NonNull
    public MConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowSpsaAffiliatePdfItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSpsaAffiliatePdfItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params but never lets the inflater attach. An attach
        // would make it return parent, and bind would then search the wrong view. When
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.row_spsa_affiliate_pdf_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowSpsaAffiliatePdfItemBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is set before each lookup so the throw names the right view. For example, if
        // ivFile and ivPreview exist but pbPreview does not, the error ends in pbPreview and
        // tvDescription is never looked up.
        missingId: {
            missingId = "ivFile";
            MImageView ivFile = rootView.findViewById(R.id.ivFile);
            if (ivFile != null) {
                missingId = "ivPreview";
                MImageView ivPreview = rootView.findViewById(R.id.ivPreview);
                if (ivPreview != null) {
                    missingId = "pbPreview";
                    ProgressBar pbPreview = rootView.findViewById(R.id.pbPreview);
                    if (pbPreview != null) {
                        missingId = "tvDescription";
                        MTextView tvDescription = rootView.findViewById(R.id.tvDescription);
                        if (tvDescription != null) {
                            missingId = "tvTitleFile";
                            MTextView tvTitleFile = rootView.findViewById(R.id.tvTitleFile);
                            if (tvTitleFile != null) {
                                // Runs only after all five lookups are non-null; the cast fails
                                // with ClassCastException if the root is not an MConstraintLayout.
                                return new RowSpsaAffiliatePdfItemBinding((MConstraintLayout) rootView, ivFile,
                                        ivPreview, pbPreview, tvDescription, tvTitleFile);
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Only reachable by a break, so the message always names exactly one view, the first that
        // was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
