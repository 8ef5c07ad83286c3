package com.renrotix.v3.testing;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

/** The order in which a reader meets a screen's views: top to bottom within their layout. */
public final class Reading {
    private Reading() {
    }

    /** Fails unless the views of these ids stand in this order in the one layout that holds them. */
    public static void inOrder(View screen, int... ids) {
        ViewGroup layout = (ViewGroup) screen.findViewById(ids[0]).getParent();
        for (int i = 1; i < ids.length; i++) {
            assertTrue("view " + i + " stands below view " + (i - 1),
                    layout.indexOfChild(screen.findViewById(ids[i - 1])) < layout.indexOfChild(screen.findViewById(ids[i])));
        }
    }
}
