/*
 * Option row built on a RelativeLayout that inflates a title and an option image, exposes both
 * through getters and makes itself a clickable target.
 */
package com.renrotix.v3.mcoreui.commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrotix.v3.mcoreui.commons.R;

public class MItemOptionView extends RelativeLayout {
    private TextView tviTitle;

    private ImageView iviOption;

    public MItemOptionView(Context context) {
        super(context);
        build(context);
    }

    public MItemOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        build(context);
    }

    public MItemOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        build(context);
    }

    private void build(Context context) {
        addView(View.inflate(context, R.layout.layout_item_option_view, null));

        this.tviTitle = (TextView) findViewById(R.id.tviTitle);

        this.iviOption  = (ImageView) findViewById(R.id.iviOption);

        // build runs after the super constructor has read the XML attributes, so these calls
        // override android:clickable or android:enabled set to false in XML. This leaves the whole
        // row able to take presses.
        setClickable(true);
        setEnabled(true);
    }

    public TextView tviTitle() {
        return this.tviTitle;
    }

    public ImageView iviOption() {
        return this.iviOption;
    }
}
