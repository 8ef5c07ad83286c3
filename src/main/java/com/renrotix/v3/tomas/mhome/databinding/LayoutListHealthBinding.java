/*
 * Binds the layout_list_health layout: a LinearLayout root with three MCardViews and three slots
 * named First, Second and Third, each made of an image, a progress bar and a text view. Callers
 * inflate it through either inflate overload or pass an inflated view to bind. bind resolves
 * twelve ids in a fixed order and either constructs the binding from all of them or throws, naming
 * the first one missing. Every public field is therefore non-null in any instance that is
 * returned.
 */
package com.renrotix.v3.tomas.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mhome.R;

/**
 * A view binding class for the layout: layout_list_health.xml.
 */
public final class LayoutListHealthBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the supplied root to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three cards are independent lookups; nothing here ties a card to a particular First,
     * Second or Third slot.
     */
    @NonNull
    public final MCardView cviHomeFaq;

    @NonNull
    public final MCardView cviHomeHealthPlan;

    @NonNull
    public final MCardView cviHomeMedCenter;

    /**
     * The image, progress bar and text view that share a suffix (First, Second, Third) are grouped
     * only by name; the class treats each field separately.
     */
    @NonNull
    public final ImageView iviItemHealthFirst;

    @NonNull
    public final ImageView iviItemHealthSecond;

    @NonNull
    public final ImageView iviItemHealthThird;

    @NonNull
    public final ProgressBar pbarItemHealthFirst;

    @NonNull
    public final ProgressBar pbarItemHealthSecond;

    @NonNull
    public final ProgressBar pbarItemHealthThird;

    @NonNull
    public final MTextView tviItemHealthFirst;

    @NonNull
    public final MTextView tviItemHealthSecond;

    @NonNull
    public final MTextView tviItemHealthThird;

    /**
     * Parameters of the same type sit side by side, so swapping two of them, for example the first
     * and second ImageView, still compiles; argument order must match the call in bind.
     */
    private LayoutListHealthBinding(@NonNull LinearLayout rootView, @NonNull MCardView cviHomeFaq,
                                    @NonNull MCardView cviHomeHealthPlan, @NonNull MCardView cviHomeMedCenter,
                                    @NonNull ImageView iviItemHealthFirst, @NonNull ImageView iviItemHealthSecond,
                                    @NonNull ImageView iviItemHealthThird, @NonNull ProgressBar pbarItemHealthFirst,
                                    @NonNull ProgressBar pbarItemHealthSecond,
                                    @NonNull ProgressBar pbarItemHealthThird,
                                    @NonNull MTextView tviItemHealthFirst,
                                    @NonNull MTextView tviItemHealthSecond,
                                    @NonNull MTextView tviItemHealthThird) {
        this.rootView = rootView;
        this.cviHomeFaq = cviHomeFaq;
        this.cviHomeHealthPlan = cviHomeHealthPlan;
        this.cviHomeMedCenter = cviHomeMedCenter;
        this.iviItemHealthFirst = iviItemHealthFirst;
        this.iviItemHealthSecond = iviItemHealthSecond;
        this.iviItemHealthThird = iviItemHealthThird;
        this.pbarItemHealthFirst = pbarItemHealthFirst;
        this.pbarItemHealthSecond = pbarItemHealthSecond;
        this.pbarItemHealthThird = pbarItemHealthThird;
        this.tviItemHealthFirst = tviItemHealthFirst;
        this.tviItemHealthSecond = tviItemHealthSecond;
        this.tviItemHealthThird = tviItemHealthThird;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutListHealthBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root carries no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutListHealthBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so root stays the inflated layout root; when
        // attachToParent is true, the parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.layout_list_health, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListHealthBinding bind(@NonNull View rootView) {
        String missingId;
        // The twelve lookups run cards first, then images, progress bars and texts, and missingId
        // is set before each one. If both cviHomeMedCenter and tviItemHealthThird are absent, the
        // block breaks at the third lookup and the message names cviHomeMedCenter.
        missingId:
        {
            missingId = "cviHomeFaq";
            MCardView cviHomeFaq = rootView.findViewById(R.id.cviHomeFaq);
            if (cviHomeFaq == null) {
                break missingId;
            }

            missingId = "cviHomeHealthPlan";
            MCardView cviHomeHealthPlan = rootView.findViewById(R.id.cviHomeHealthPlan);
            if (cviHomeHealthPlan == null) {
                break missingId;
            }

            missingId = "cviHomeMedCenter";
            MCardView cviHomeMedCenter = rootView.findViewById(R.id.cviHomeMedCenter);
            if (cviHomeMedCenter == null) {
                break missingId;
            }

            missingId = "iviItemHealthFirst";
            ImageView iviItemHealthFirst = rootView.findViewById(R.id.iviItemHealthFirst);
            if (iviItemHealthFirst == null) {
                break missingId;
            }

            missingId = "iviItemHealthSecond";
            ImageView iviItemHealthSecond = rootView.findViewById(R.id.iviItemHealthSecond);
            if (iviItemHealthSecond == null) {
                break missingId;
            }

            missingId = "iviItemHealthThird";
            ImageView iviItemHealthThird = rootView.findViewById(R.id.iviItemHealthThird);
            if (iviItemHealthThird == null) {
                break missingId;
            }

            missingId = "pbarItemHealthFirst";
            ProgressBar pbarItemHealthFirst = rootView.findViewById(R.id.pbarItemHealthFirst);
            if (pbarItemHealthFirst == null) {
                break missingId;
            }

            missingId = "pbarItemHealthSecond";
            ProgressBar pbarItemHealthSecond = rootView.findViewById(R.id.pbarItemHealthSecond);
            if (pbarItemHealthSecond == null) {
                break missingId;
            }

            missingId = "pbarItemHealthThird";
            ProgressBar pbarItemHealthThird = rootView.findViewById(R.id.pbarItemHealthThird);
            if (pbarItemHealthThird == null) {
                break missingId;
            }

            missingId = "tviItemHealthFirst";
            MTextView tviItemHealthFirst = rootView.findViewById(R.id.tviItemHealthFirst);
            if (tviItemHealthFirst == null) {
                break missingId;
            }

            missingId = "tviItemHealthSecond";
            MTextView tviItemHealthSecond = rootView.findViewById(R.id.tviItemHealthSecond);
            if (tviItemHealthSecond == null) {
                break missingId;
            }

            missingId = "tviItemHealthThird";
            MTextView tviItemHealthThird = rootView.findViewById(R.id.tviItemHealthThird);
            if (tviItemHealthThird == null) {
                break missingId;
            }

            // Argument order mirrors the constructor's parameters: root, three cards, then the
            // images, progress bars and texts, each in First, Second, Third order.
            return new LayoutListHealthBinding((LinearLayout) rootView, cviHomeFaq, cviHomeHealthPlan,
                    cviHomeMedCenter, iviItemHealthFirst, iviItemHealthSecond, iviItemHealthThird,
                    pbarItemHealthFirst, pbarItemHealthSecond, pbarItemHealthThird, tviItemHealthFirst,
                    tviItemHealthSecond, tviItemHealthThird);
        }
        // Reached only through a break, with missingId naming the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
