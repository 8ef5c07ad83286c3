/*
 * Row view with a title, subtitle and icon, plus a next label, its container and a divider line.
 * build finds each of these once the layout is inflated, and getters expose them. Callers change
 * their content or visibility, since nothing here sets state after construction.
 */
package com.renrotix.v3.mcoreui.commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrotix.v3.mcoreui.commons.R;

public class MItemImageView extends FrameLayout {
    private TextView tviTitle,
            tviSubTitle,
            tviNext;

    private ImageView iviIcon;

    private View llayNext,
            viewLine;

    public MItemImageView(Context context) {
        super(context);
        build(context);
    }

    public MItemImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        build(context);
    }

    public MItemImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        build(context);
    }

    private void build(Context context) {
        // With a null parent, the inflated root loses its own layout attributes, and addView gives
        // it this frame's default params.
        addView(View.inflate(context, R.layout.layout_item_image_view, null));

        this.tviTitle = (TextView) findViewById(R.id.tviTitle);
        this.tviSubTitle = (TextView) findViewById(R.id.tviSubTitle);

        this.iviIcon = (ImageView) findViewById(R.id.iviIcon);

        // llayNext and viewLine stay plain View, so callers use only View members, such as
        // visibility, without a cast.
        this.llayNext = findViewById(R.id.llayNext);
        this.viewLine = findViewById(R.id.viewLine);
        this.tviNext = (TextView) findViewById(R.id.tviNext);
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

    public View llayNext() {
        return this.llayNext;
    }

    public TextView tviNext() {
        return this.tviNext;
    }

    public View viewLine() {
        return this.viewLine;
    }
}
