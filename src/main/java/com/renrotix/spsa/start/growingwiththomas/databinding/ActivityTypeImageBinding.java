/*
 * Binds the activity_type_image layout, rooted in an MNestedScrollView, to an image view, its
 * ProgressBar and an MRecyclerView. inflate creates the tree and calls bind, which resolves ivImg,
 * pbImg and rv in that order and fails on the first one that is absent. Every public field of a
 * returned binding is therefore non-null.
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
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;

public final class ActivityTypeImageBinding implements ViewBinding {
    @NonNull
    private final MNestedScrollView rootView;

    @NonNull
    public final MImageView ivImg;

    @NonNull
    public final ProgressBar pbImg;

    @NonNull
    public final MRecyclerView rv;

    /**
     * Private; bind is the only caller and has already checked all three views.
     */
    private ActivityTypeImageBinding(@NonNull MNestedScrollView rootView,
                                     @NonNull MImageView ivImg,
                                     @NonNull ProgressBar pbImg,
                                     @NonNull MRecyclerView rv) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.pbImg = pbImg;
        this.rv = rv;
    }

    @NonNull
    @Override
    public MNestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTypeImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTypeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here; addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_type_image, parent, false);
        // Requires a non-null parent when true, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTypeImageBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is set before each lookup, so the throw names the first view not found; for
        // example, a tree lacking pbImg yields a message ending in "pbImg".
        missingId:
        {
            missingId = "ivImg";
            MImageView ivImg = rootView.findViewById(R.id.ivImg);
            if (ivImg == null) {
                break missingId;
            }

            missingId = "pbImg";
            ProgressBar pbImg = rootView.findViewById(R.id.pbImg);
            if (pbImg == null) {
                break missingId;
            }

            missingId = "rv";
            MRecyclerView rv = rootView.findViewById(R.id.rv);
            if (rv == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the bound view is an
            // MNestedScrollView.
            return new ActivityTypeImageBinding((MNestedScrollView) rootView, ivImg, pbImg,
                    rv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
