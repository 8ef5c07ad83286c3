/*
 * Binds the views of the activity_growing_landing layout to typed fields. Either inflate creates
 * the view tree with a LayoutInflater and hands it to bind, or a caller passes an existing tree
 * straight to bind. bind looks up six child views by ID and builds the object only when all of
 * them are found, so every public field holds a non-null view once an instance exists. The root is
 * an MNestedScrollView and is reached through getRoot. Instances hold no other state, and each
 * call to inflate or bind returns a new object.
 */
package com.renrotix.spsa.start.growingwiththomas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.growingwiththomas.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mcommons.util.LayoutProgressBar;

public final class ActivityGrowingLandingBinding implements ViewBinding {
    /**
     * Root of the inflated tree; it is private and exposed only through getRoot, so callers get
     * the concrete scroll view type.
     */
    @NonNull
    private final MNestedScrollView rootView;

    @NonNull
    public final MConstraintLayout clContainer;

    @NonNull
    public final MImageView ivHeader;

    /**
     * This is a LayoutProgressBar, unlike pbImgHeader, which is a plain ProgressBar.
     */
    @NonNull
    public final LayoutProgressBar pb;

    @NonNull
    public final ProgressBar pbImgHeader;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final MTextView tvDescription;

    /**
     * Private so that an instance can only come from bind, which has already checked each view for
     * null.
     */
    private ActivityGrowingLandingBinding(@NonNull MNestedScrollView rootView,
                                          @NonNull MConstraintLayout clContainer,
                                          @NonNull MImageView ivHeader,
                                          @NonNull LayoutProgressBar pb,
                                          @NonNull ProgressBar pbImgHeader,
                                          @NonNull RecyclerView rv,
                                          @NonNull MTextView tvDescription) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.ivHeader = ivHeader;
        this.pb = pb;
        this.pbImgHeader = pbImgHeader;
        this.rv = rv;
        this.tvDescription = tvDescription;
    }

    @NonNull
    @Override
    public MNestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGrowingLandingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGrowingLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here, even when attachToParent is true: the parent is still used to
        // build layout params, and the addView call below does the attaching.
        View root = inflater.inflate(R.layout.activity_growing_landing, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGrowingLandingBinding bind(@NonNull View rootView) {
        String missingId;
        // The labeled block lets each failed lookup jump to the single throw after it; missingId
        // is set before each lookup, so it names the view being searched for when the break
        // happened.
        missingId:
        {
            missingId = "clContainer";
            MConstraintLayout clContainer = rootView.findViewById(R.id.clContainer);
            if (clContainer == null) {
                break missingId;
            }

            missingId = "ivHeader";
            MImageView ivHeader = rootView.findViewById(R.id.ivHeader);
            if (ivHeader == null) {
                break missingId;
            }

            missingId = "pb";
            LayoutProgressBar pb = rootView.findViewById(R.id.pb);
            if (pb == null) {
                break missingId;
            }

            missingId = "pbImgHeader";
            ProgressBar pbImgHeader = rootView.findViewById(R.id.pbImgHeader);
            if (pbImgHeader == null) {
                break missingId;
            }

            missingId = "rv";
            RecyclerView rv = rootView.findViewById(R.id.rv);
            if (rv == null) {
                break missingId;
            }

            missingId = "tvDescription";
            MTextView tvDescription = rootView.findViewById(R.id.tvDescription);
            if (tvDescription == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the passed view is not an
            // MNestedScrollView, even when all six children were found.
            return new ActivityGrowingLandingBinding((MNestedScrollView) rootView, clContainer, ivHeader,
                    pb, pbImgHeader, rv, tvDescription);
        }
        // Reached only through a break. For example, if clContainer and ivHeader exist but pb does
        // not, the message ends with "pb" and the later views are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
