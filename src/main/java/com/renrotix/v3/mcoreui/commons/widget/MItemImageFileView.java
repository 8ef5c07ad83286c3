/*
 * Compound row view that inflates a fixed layout into itself and hands its title, subtitle and
 * icon children to callers through getters, so callers set text and images directly. All three
 * constructors run build, so the children exist whether the view is made in code or from XML.
 */
package com.renrotix.v3.mcoreui.commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrotix.v3.mcoreui.commons.R;

public class MItemImageFileView extends FrameLayout {
    private TextView tviTitle,
            tviSubTitle;

    private ImageView iviIcon;

    public MItemImageFileView(Context context) {
        super(context);
        build(context);
    }

    public MItemImageFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        build(context);
    }

    public MItemImageFileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        build(context);
    }

    private void build(Context context) {
        addView(View.inflate(context, R.layout.layout_item_image_file_view, null));

        // The lookup searches the subtree just added, so it must follow addView, and an id missing
        // from the layout yields null.
        this.tviTitle = (TextView) findViewById(R.id.tviTitle);
        this.tviSubTitle = (TextView) findViewById(R.id.tviSubTitle);

        this.iviIcon = (ImageView) findViewById(R.id.iviIcon);
    }

    public TextView tviTitle() {
        return this.tviTitle;
    }

    public TextView tviSubTitle() {
        return this.tviSubTitle;
    }

    public ImageView iviIcon() {
        return this.iviIcon;
    }
}
