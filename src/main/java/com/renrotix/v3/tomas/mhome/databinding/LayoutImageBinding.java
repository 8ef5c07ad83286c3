/*
 * Binds the layout_image layout, an MCardView root holding an image view and a progress bar. The
 * inflate overloads inflate the layout detached, attach it to a parent only on request, and hand
 * it to bind. bind finds both children by id and throws if either is missing, so a returned
 * binding always holds all three views.
 */
package com.renrotix.v3.tomas.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.tomas.mhome.R;

/**
 * A view binding class for the layout: layout_image.xml.
 */
public final class LayoutImageBinding implements ViewBinding {
    /**
     * bind casts the view it receives to MCardView, so the layout root must be that type.
     */
    @NonNull
    private final MCardView rootView;

    @NonNull
    public final ImageView iviPagerImage;

    @NonNull
    public final ProgressBar pbarPagerImage;

    /**
     * Only bind calls this, once both child lookups have passed.
     */
    private LayoutImageBinding(@NonNull MCardView rootView, @NonNull ImageView iviPagerImage,
                               @NonNull ProgressBar pbarPagerImage) {
        this.rootView = rootView;
        this.iviPagerImage = iviPagerImage;
        this.pbarPagerImage = pbarPagerImage;
    }

    @Override
    @NonNull
    public MCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller must add getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutImageBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Using attachToRoot false keeps the inflated root as the value bound; a null parent
        // combined with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutImageBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId tracks the lookup currently running: the image view is checked first, then the
        // progress bar, and a break leaves the name of whichever returned null.
        missingId:
        {
            missingId = "iviPagerImage";
            ImageView iviPagerImage = rootView.findViewById(R.id.iviPagerImage);
            if (iviPagerImage == null) {
                break missingId;
            }

            missingId = "pbarPagerImage";
            ProgressBar pbarPagerImage = rootView.findViewById(R.id.pbarPagerImage);
            if (pbarPagerImage == null) {
                break missingId;
            }

            // The cast of rootView happens only here, after both lookups, so a root of the wrong
            // type is reported only once both children were found.
            return new LayoutImageBinding((MCardView) rootView, iviPagerImage, pbarPagerImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
