/*
 * Inflates the item_file layout and holds typed references to its card root and four child views,
 * so callers avoid repeated lookups. Both inflate overloads end in bind, which resolves every
 * child by ID and either returns a fully populated binding or throws, so a returned binding holds
 * no null view.
 */
package com.renrotix.v3.tomas.mcommons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MCardView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mcommons.R;

public final class ItemFileBinding implements ViewBinding {
    @NonNull
    private final MCardView rootView;

    @NonNull
    public final MCardView cviFile;

    @NonNull
    public final ImageView iviFileIcon;

    @NonNull
    public final MTextView tviFileDesc;

    @NonNull
    public final MTextView tviFileName;

    /**
     * Private, so instances come only from bind, which has already checked every child argument
     * for null.
     */
    private ItemFileBinding(@NonNull MCardView rootView, @NonNull MCardView cviFile,
            @NonNull ImageView iviFileIcon, @NonNull MTextView tviFileDesc,
            @NonNull MTextView tviFileName) {
        this.rootView = rootView;
        this.cviFile = cviFile;
        this.iviFileIcon = iviFileIcon;
        this.tviFileDesc = tviFileDesc;
        this.tviFileName = tviFileName;
    }

    @Override
    @NonNull
    public MCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment, so the root gets no layout params
        // derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params for the root;
        // attachment is done separately below, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFileBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it expects, so a missing one can be reported.
        String missingId;
        missingId: {
            missingId = "cviFile";
            MCardView cviFile = (MCardView) rootView.findViewById(R.id.cviFile);
            if (cviFile == null) {
                break missingId;
            }

            missingId = "iviFileIcon";
            ImageView iviFileIcon = (ImageView) rootView.findViewById(R.id.iviFileIcon);
            if (iviFileIcon == null) {
                break missingId;
            }

            missingId = "tviFileDesc";
            MTextView tviFileDesc = (MTextView) rootView.findViewById(R.id.tviFileDesc);
            if (tviFileDesc == null) {
                break missingId;
            }

            missingId = "tviFileName";
            MTextView tviFileName = (MTextView) rootView.findViewById(R.id.tviFileName);
            if (tviFileName == null) {
                break missingId;
            }

            // rootView itself is cast to MCardView, so a root of another type raises
            // ClassCastException rather than the NullPointerException below.
            return new ItemFileBinding((MCardView) rootView, cviFile, iviFileIcon, tviFileDesc,
                    tviFileName);
        }
        // Reached only through a break, so missingId holds the first absent ID in lookup order;
        // with both iviFileIcon and tviFileName absent, the message ends in iviFileIcon.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
