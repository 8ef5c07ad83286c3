/*
 * Binds the activity_politics_procedures layout to four typed views under an MConstraintLayout
 * root. inflate creates the tree and always ends in bind, which resolves ivHeader, ivIconHeader,
 * pbIconHeader and rvPolitics by ID in that order. Construction goes only through bind, so a
 * returned binding never holds a null view. A missing ID ends in a NullPointerException that names
 * it.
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
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;

public final class ActivityPoliticsProceduresBinding implements ViewBinding {
    @NonNull
    private final MConstraintLayout rootView;

    @NonNull
    public final MImageView ivHeader;

    /**
     * A separate image from ivHeader, with pbIconHeader as its own ProgressBar.
     */
    @NonNull
    public final MImageView ivIconHeader;

    @NonNull
    public final ProgressBar pbIconHeader;

    @NonNull
    public final MRecyclerView rvPolitics;

    /**
     * Only bind calls this, after every lookup has returned non-null.
     */
    private ActivityPoliticsProceduresBinding(@NonNull MConstraintLayout rootView,
                                              @NonNull MImageView ivHeader,
                                              @NonNull MImageView ivIconHeader,
                                              @NonNull ProgressBar pbIconHeader,
                                              @NonNull MRecyclerView rvPolitics) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.ivIconHeader = ivIconHeader;
        this.pbIconHeader = pbIconHeader;
        this.rvPolitics = rvPolitics;
    }

    @NonNull
    @Override
    public MConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPoliticsProceduresBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPoliticsProceduresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params; attaching, if asked for, is
        // done by addView below.
        View root = inflater.inflate(R.layout.activity_politics_procedures, parent, false);
        // Attaching with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPoliticsProceduresBinding bind(@NonNull View rootView) {
        String missingId;
        // Each lookup sets missingId first and breaks out of this block on null, so the throw
        // below reports exactly the view that failed and the later lookups are skipped.
        missingId:
        {
            missingId = "ivHeader";
            MImageView ivHeader = rootView.findViewById(R.id.ivHeader);
            if (ivHeader == null) {
                break missingId;
            }

            missingId = "ivIconHeader";
            MImageView ivIconHeader = rootView.findViewById(R.id.ivIconHeader);
            if (ivIconHeader == null) {
                break missingId;
            }

            missingId = "pbIconHeader";
            ProgressBar pbIconHeader = rootView.findViewById(R.id.pbIconHeader);
            if (pbIconHeader == null) {
                break missingId;
            }


            missingId = "rvPolitics";
            MRecyclerView rvPolitics = rootView.findViewById(R.id.rvPolitics);
            if (rvPolitics == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not an MConstraintLayout.
            return new ActivityPoliticsProceduresBinding((MConstraintLayout) rootView, ivHeader, ivIconHeader,
                    pbIconHeader, rvPolitics);
        }
        // For example, if only pbIconHeader is absent, the message ends with "pbIconHeader" and
        // rvPolitics is never searched for.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
