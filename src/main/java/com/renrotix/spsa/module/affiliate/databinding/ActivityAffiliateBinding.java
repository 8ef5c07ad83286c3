/*
 * Binds the activity_affiliate layout to typed references for its twelve child views, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child by ID in a fixed order. It stops at the first
 * child that is absent and throws with that child's name; otherwise it passes the root and all
 * twelve children to the private constructor. Every field is final, so a binding keeps the same
 * views for its whole life, and getRoot returns the scroll view that was inflated.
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
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mcommons.util.LayoutProgressBar;

public final class ActivityAffiliateBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind fills it by casting the view it was given, so
     * it is the layout's outermost view rather than one found by ID.
     */
    @NonNull
    private final MNestedScrollView rootView;

    @NonNull
    public final MImageView ivAvatar;

    @NonNull
    public final MImageView ivEmail;

    @NonNull
    public final MImageView ivPhone;

    @NonNull
    public final MImageView ivWhatsapp;

    @NonNull
    public final LayoutProgressBar pb;

    @NonNull
    public final ProgressBar pbAvatar;

    @NonNull
    public final MRecyclerView rvAffiliate;

    @NonNull
    public final MTextView tvEmail;

    @NonNull
    public final MTextView tvNameAvatar;

    @NonNull
    public final MTextView tvSubTitle;

    @NonNull
    public final MTextView tvText;

    @NonNull
    public final MTextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument;
     * the constructor itself checks nothing.
     */
    private ActivityAffiliateBinding(@NonNull MNestedScrollView rootView, @NonNull MImageView ivAvatar,
            @NonNull MImageView ivEmail, @NonNull MImageView ivPhone, @NonNull MImageView ivWhatsapp,
            @NonNull LayoutProgressBar pb, @NonNull ProgressBar pbAvatar, @NonNull MRecyclerView rvAffiliate,
            @NonNull MTextView tvEmail, @NonNull MTextView tvNameAvatar, @NonNull MTextView tvSubTitle,
            @NonNull MTextView tvText, @NonNull MTextView tvTitle) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivEmail = ivEmail;
        this.ivPhone = ivPhone;
        this.ivWhatsapp = ivWhatsapp;
        this.pb = pb;
        this.pbAvatar = pbAvatar;
        this.rvAffiliate = rvAffiliate;
        this.tvEmail = tvEmail;
        this.tvNameAvatar = tvNameAvatar;
        this.tvSubTitle = tvSubTitle;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows ViewBinding's View return type to MNestedScrollView, so callers can use the root's
     * own type without a cast.
     */
    @Override
    @NonNull
    public MNestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the caller is responsible for placing the
     * returned root in a hierarchy.
     */
    @NonNull
    public static ActivityAffiliateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced for
     * addView.
     */
    @NonNull
    public static ActivityAffiliateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from parent while leaving it detached. With true, the inflater would return parent
        // instead of the inflated root, and bind would then receive the wrong view.
        View root = inflater.inflate(R.layout.activity_affiliate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAffiliateBinding bind(@NonNull View rootView) {
        // Names the view currently being looked up. Each step sets it before its findViewById, so
        // that after a break it names the view that was not found.
        String missingId;
        // Labeled block: every failed lookup breaks out to the single throw below, while full
        // success returns from inside it. Lookups stop at the first absence. For example, if
        // ivAvatar and ivEmail are found but ivPhone is not, ivWhatsapp and the later views are
        // never searched, and the message ends in ivPhone.
        missingId: {
            missingId = "ivAvatar";
            MImageView ivAvatar = rootView.findViewById(R.id.ivAvatar);
            if (ivAvatar != null) {
                missingId = "ivEmail";
                MImageView ivEmail = rootView.findViewById(R.id.ivEmail);
                if (ivEmail != null) {
                    missingId = "ivPhone";
                    MImageView ivPhone = rootView.findViewById(R.id.ivPhone);
                    if (ivPhone != null) {
                        missingId = "ivWhatsapp";
                        MImageView ivWhatsapp = rootView.findViewById(R.id.ivWhatsapp);
                        if (ivWhatsapp != null) {
                            missingId = "pb";
                            LayoutProgressBar pb = rootView.findViewById(R.id.pb);
                            if (pb != null) {
                                missingId = "pbAvatar";
                                ProgressBar pbAvatar = rootView.findViewById(R.id.pbAvatar);
                                if (pbAvatar != null) {
                                    missingId = "rvAffiliate";
                                    MRecyclerView rvAffiliate = rootView.findViewById(R.id.rvAffiliate);
                                    if (rvAffiliate != null) {
                                        missingId = "tvEmail";
                                        MTextView tvEmail = rootView.findViewById(R.id.tvEmail);
                                        if (tvEmail != null) {
                                            missingId = "tvNameAvatar";
                                            MTextView tvNameAvatar = rootView.findViewById(R.id.tvNameAvatar);
                                            if (tvNameAvatar != null) {
                                                missingId = "tvSubTitle";
                                                MTextView tvSubTitle = rootView.findViewById(R.id.tvSubTitle);
                                                if (tvSubTitle != null) {
                                                    missingId = "tvText";
                                                    MTextView tvText = rootView.findViewById(R.id.tvText);
                                                    if (tvText != null) {
                                                        missingId = "tvTitle";
                                                        MTextView tvTitle = rootView.findViewById(R.id.tvTitle);
                                                        if (tvTitle != null) {
                                                            // The cast assumes the view passed to bind is an
                                                            // MNestedScrollView. Any other root type throws
                                                            // ClassCastException here, after all twelve lookups
                                                            // have already succeeded.
                                                            return new ActivityAffiliateBinding((MNestedScrollView) rootView, ivAvatar, ivEmail, ivPhone, ivWhatsapp, pb, pbAvatar, rvAffiliate, tvEmail, tvNameAvatar, tvSubTitle, tvText, tvTitle);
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
                break missingId;
            }
            break missingId;
        }
        // Reached only through a break, so missingId is always the first absent view, e.g.
        // "Missing required view with ID: tvTitle".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
