package com.renrotix.v3.mcoreui.ui.renderer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One row of a list: inflates its view once, finds and wires its children, then shows each
 * content given to it. RendererBuilder copies a prototype of it for every view holder.
 * Written in Java so that Kotlin subclasses may take the views as View or View?.
 */
public abstract class Renderer<T> implements Cloneable {

    private View rootView;
    private T content;

    /**
     * Inflates the root view and prepares it; called once per copy, before any render.
     */
    public void onCreate(T content, LayoutInflater layoutInflater, ViewGroup parent) {
        this.content = content;
        this.rootView = inflate(layoutInflater, parent);
        if (rootView == null) {
            throw new IllegalStateException(getClass().getName() + ".inflate returned no view");
        }
        rootView.setTag(this);
        setUpView(rootView);
        hookListeners(rootView);
    }

    public View getRootView() {
        return rootView;
    }

    protected Context getContext() {
        return rootView.getContext();
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }

    protected abstract View inflate(LayoutInflater inflater, ViewGroup parent);

    /** Finds the child views in the inflated root view. */
    protected abstract void setUpView(View rootView);

    /** Sets the listeners of the child views. */
    protected abstract void hookListeners(View rootView);

    /** Shows the current content in the views. */
    public abstract void render();

    /**
     * A fresh copy of this prototype, with no view and no content yet; fields set by its
     * constructor are kept.
     */
    Renderer<T> copy() {
        try {
            @SuppressWarnings("unchecked")
            Renderer<T> copy = (Renderer<T>) clone();
            copy.rootView = null;
            copy.content = null;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
