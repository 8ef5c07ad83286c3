/*
 * Binds the activity_vacant layout, rooted in an MNestedScrollView, to two header images, a
 * ProgressBar, an MRecyclerView and a description text view. inflate creates the tree with a
 * LayoutInflater and always finishes in bind, which resolves the five views by ID in a fixed
 * order. bind returns a binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first view not found.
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
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityVacantBinding implements ViewBinding {
    @NonNull
    private final MNestedScrollView rootView;

    @NonNull
    public final MImageView ivHeader;

    /**
     * A second image, looked up by its own ID ivHeader2, separate from ivHeader.
     */
    @NonNull
    public final MImageView ivHeader2;

    @NonNull
    public final ProgressBar pb;

    @NonNull
    public final MRecyclerView rvVacant;

    @NonNull
    public final MTextView tvDescription;

    /**
     * Private so that only bind, after its null checks, can create an instance.
     */
    private ActivityVacantBinding(@NonNull MNestedScrollView rootView,
                                  @NonNull MImageView ivHeader,
                                  @NonNull MImageView ivHeader2,
                                  @NonNull ProgressBar pb,
                                  @NonNull MRecyclerView rvVacant,
                                  @NonNull MTextView tvDescription) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.ivHeader2 = ivHeader2;
        this.pb = pb;
        this.rvVacant = rvVacant;
        this.tvDescription = tvDescription;
    }

    @NonNull
    @Override
    public MNestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVacantBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVacantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only supplies layout params, and addView below
        // attaches if asked.
        View root = inflater.inflate(R.layout.activity_vacant, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVacantBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId tracks the view currently being looked up, and a break leaves it set for the
        // throw after the block.
        missingId:
        {
            missingId = "ivHeader";
            MImageView ivHeader = rootView.findViewById(R.id.ivHeader);
            if (ivHeader == null) {
                break missingId;
            }

            missingId = "ivHeader2";
            MImageView ivHeader2 = rootView.findViewById(R.id.ivHeader2);
            if (ivHeader2 == null) {
                break missingId;
            }

            missingId = "pb";
            ProgressBar pb = rootView.findViewById(R.id.pb);
            if (pb == null) {
                break missingId;
            }

            missingId = "rvVacant";
            MRecyclerView rvVacant = rootView.findViewById(R.id.rvVacant);
            if (rvVacant == null) {
                break missingId;
            }

            missingId = "tvDescription";
            MTextView tvDescription = rootView.findViewById(R.id.tvDescription);
            if (tvDescription == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not an MNestedScrollView.
            return new ActivityVacantBinding((MNestedScrollView) rootView, ivHeader, ivHeader2,
                    pb, rvVacant, tvDescription);
        }
        // For example, if ivHeader exists but ivHeader2 does not, the message ends with
        // "ivHeader2" and pb, rvVacant and tvDescription are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
