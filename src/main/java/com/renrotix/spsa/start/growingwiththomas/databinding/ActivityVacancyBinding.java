/*
 * Binds the activity_vacancy layout, whose RelativeLayout root holds a nested RelativeLayout, an
 * MRecyclerView and an MWebView. inflate builds the tree and hands it to bind, which finds the
 * three views by ID in order and throws on the first missing one. A binding is built only when all
 * three exist, and it adds no behaviour beyond holding them.
 */
package com.renrotix.spsa.start.growingwiththomas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.start.growingwiththomas.R;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MWebView;

public final class ActivityVacancyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up by activity_eagreements_gallery, the same resource ID the promotion binding uses.
     */
    @NonNull
    public final RelativeLayout activityEagreementsGallery;

    @NonNull
    public final MRecyclerView rviVacancy;

    @NonNull
    public final MWebView webViewVacancy;

    /**
     * Reached only from bind, after all lookups succeed.
     */
    private ActivityVacancyBinding(@NonNull RelativeLayout rootView,
                                   @NonNull RelativeLayout activityEagreementsGallery,
                                   @NonNull MRecyclerView rviVacancy,
                                   @NonNull MWebView webViewVacancy) {
        this.rootView = rootView;
        this.activityEagreementsGallery = activityEagreementsGallery;
        this.rviVacancy = rviVacancy;
        this.webViewVacancy = webViewVacancy;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVacancyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVacancyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching; the optional attach happens in addView
        // below.
        View root = inflater.inflate(R.layout.activity_vacancy, parent, false);
        // Passing true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVacancyBinding bind(@NonNull View rootView) {
        String missingId;
        // Any null lookup breaks out of this block and leaves missingId holding that view's name
        // for the message below.
        missingId:
        {
            missingId = "activityEagreementsGallery";
            RelativeLayout activityEagreementsGallery = rootView.findViewById(R.id.activity_eagreements_gallery);
            if (activityEagreementsGallery == null) {
                break missingId;
            }

            missingId = "rviVacancy";
            MRecyclerView rviVacancy = rootView.findViewById(R.id.rviVacancy);
            if (rviVacancy == null) {
                break missingId;
            }

            missingId = "webViewVacancy";
            MWebView webViewVacancy = rootView.findViewById(R.id.webViewVacancy);
            if (webViewVacancy == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new ActivityVacancyBinding((RelativeLayout) rootView, activityEagreementsGallery,
                    rviVacancy, webViewVacancy);
        }
        // For example, a tree with the list but no web view reports "webViewVacancy".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
