/*
 * Binds the row_spsa_affilliate_item layout to typed references for its inner constraint layout,
 * its image and its title. bind looks up the three children by ID in that order and either returns
 * the binding or throws naming the first one missing. Both inflate overloads end in bind.
 */
package com.renrotix.spsa.module.affiliate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.affiliate.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class RowSpsaAffilliateItemBinding implements ViewBinding {
    @NonNull
    private final MConstraintLayout rootView;

    /**
     * Looked up by R.id.clItem inside the root, not taken as the root itself, even though both
     * have the same type.
     */
    @NonNull
    public final MConstraintLayout clItem;

    @NonNull
    public final MImageView ivImg;

    @NonNull
    public final MTextView tvTitle;

    private RowSpsaAffilliateItemBinding(@NonNull MConstraintLayout rootView, @NonNull MConstraintLayout clItem,
            @NonNull MImageView ivImg, @NonNull MTextView tvTitle) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.ivImg = ivImg;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public MConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowSpsaAffilliateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSpsaAffilliateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; the explicit addView below keeps the inflated root,
        // not parent, as what bind gets. Parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.row_spsa_affilliate_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowSpsaAffilliateItemBinding bind(@NonNull View rootView) {
        String missingId;
        // Checks clItem, then ivImg, then tvTitle; the first null breaks to the throw with its
        // name already in missingId.
        missingId: {
            missingId = "clItem";
            MConstraintLayout clItem = rootView.findViewById(R.id.clItem);
            if (clItem != null) {
                missingId = "ivImg";
                MImageView ivImg = rootView.findViewById(R.id.ivImg);
                if (ivImg != null) {
                    missingId = "tvTitle";
                    MTextView tvTitle = rootView.findViewById(R.id.tvTitle);
                    if (tvTitle != null) {
                        // Throws ClassCastException if the given root is not an MConstraintLayout.
                        return new RowSpsaAffilliateItemBinding((MConstraintLayout) rootView, clItem, ivImg, tvTitle);
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Message names the first absent view, e.g. "Missing required view with ID: ivImg" when
        // clItem was found but ivImg was not.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
