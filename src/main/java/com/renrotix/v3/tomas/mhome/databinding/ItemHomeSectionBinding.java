/*
 * Wraps the item_home_section layout, whose root is an MCardView, and exposes that card, an image,
 * a progress bar and a text view as non-null fields. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to the parent, and pass it to bind. bind resolves each
 * id in turn and either builds the binding from all four views or throws, naming the first id it
 * could not find.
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
import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mhome.R;

/**
 * A view binding class for the layout: item_home_section.xml.
 */
public final class ItemHomeSectionBinding implements ViewBinding {
    /**
     * Typed as MCardView because bind casts the given root to that class; a layout whose top
     * element is not an MCardView fails with ClassCastException.
     */
    @NonNull
    private final MCardView rootView;

    /**
     * Resolved by id from the root. Since findViewById also tests the root's own id, this can be
     * the root card itself if it carries the id cviItemSection.
     */
    @NonNull
    public final MCardView cviItemSection;

    @NonNull
    public final ImageView iviItemSection;

    @NonNull
    public final ProgressBar pbarItemSection;

    @NonNull
    public final MTextView tviItemSection;

    private ItemHomeSectionBinding(@NonNull MCardView rootView, @NonNull MCardView cviItemSection,
                                   @NonNull ImageView iviItemSection, @NonNull ProgressBar pbarItemSection,
                                   @NonNull MTextView tviItemSection) {
        this.rootView = rootView;
        this.cviItemSection = cviItemSection;
        this.iviItemSection = iviItemSection;
        this.pbarItemSection = pbarItemSection;
        this.tviItemSection = tviItemSection;
    }

    @Override
    @NonNull
    public MCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is then called on it directly.
     */
    @NonNull
    public static ItemHomeSectionBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, so the returned view is the layout root and not
        // the parent; it is added to the parent only afterwards, when requested.
        View root = inflater.inflate(R.layout.item_home_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeSectionBinding bind(@NonNull View rootView) {
        String missingId;
        // Each lookup sets missingId first, so breaking out of this block leaves the id of the
        // failed lookup. With cviItemSection present and iviItemSection absent, the block exits
        // after the second lookup and the message ends in "iviItemSection".
        missingId:
        {
            missingId = "cviItemSection";
            MCardView cviItemSection = rootView.findViewById(R.id.cviItemSection);
            if (cviItemSection == null) {
                break missingId;
            }

            missingId = "iviItemSection";
            ImageView iviItemSection = rootView.findViewById(R.id.iviItemSection);
            if (iviItemSection == null) {
                break missingId;
            }

            missingId = "pbarItemSection";
            ProgressBar pbarItemSection = rootView.findViewById(R.id.pbarItemSection);
            if (pbarItemSection == null) {
                break missingId;
            }

            missingId = "tviItemSection";
            MTextView tviItemSection = rootView.findViewById(R.id.tviItemSection);
            if (tviItemSection == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null views, which is what backs the
            // NonNull annotations on the fields.
            return new ItemHomeSectionBinding((MCardView) rootView, cviItemSection, iviItemSection,
                    pbarItemSection, tviItemSection);
        }
        // Signals a layout and binding mismatch as a NullPointerException whose message is the
        // fixed prefix joined with the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
