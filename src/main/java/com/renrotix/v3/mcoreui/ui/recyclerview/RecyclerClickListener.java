package com.renrotix.v3.mcoreui.ui.recyclerview;

import android.view.View;

/**
 * Item click and long click of a RecyclerView, reported by RecyclerTouchListener.
 */
public interface RecyclerClickListener {
    void onClick(View view, int position);

    void onLongClick(View view, int position);
}
