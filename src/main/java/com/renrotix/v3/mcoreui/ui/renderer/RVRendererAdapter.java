/*
 * Shows each item through a Renderer. getItemViewType asks the RendererBuilder for the index of
 * the item's prototype, and onCreateViewHolder turns that index into a freshly inflated copy.
 * onBindViewHolder hands the item to the holder's copy and renders it. The list is kept as given,
 * not copied.
 */
package com.renrotix.v3.mcoreui.ui.renderer;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * A RecyclerView adapter whose rows are Renderers: each view holder holds its own renderer, which
 * gets the item and renders it on every bind. A null list shows no rows.
 */
public class RVRendererAdapter<T> extends RecyclerView.Adapter<RVRendererAdapter.RendererViewHolder> {

    private final RendererBuilder<T> rendererBuilder;
    private final List<? extends T> collection;

    public RVRendererAdapter(RendererBuilder<T> rendererBuilder, List<? extends T> collection) {
        this.rendererBuilder = rendererBuilder;
        // Without this, a null list would fail on the first getItemCount or getItem.
        this.collection = collection != null ? collection : Collections.<T>emptyList();
    }

    public T getItem(int position) {
        return collection.get(position);
    }

    @Override
    public int getItemCount() {
        return collection.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is a prototype index, 0 when no binding matches the item's class, so build
        // can use it directly.
        return rendererBuilder.getItemViewType(getItem(position));
    }

    @NonNull
    @Override
    public RendererViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RendererViewHolder(rendererBuilder.build(viewType, parent));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RendererViewHolder holder, int position) {
        Renderer<T> renderer = (Renderer<T>) holder.renderer;
        // Each bind replaces the content, so a recycled holder shows its new item once render
        // runs.
        renderer.setContent(getItem(position));
        renderer.render();
    }

    public static class RendererViewHolder extends RecyclerView.ViewHolder {

        final Renderer<?> renderer;

        RendererViewHolder(Renderer<?> renderer) {
            super(renderer.getRootView());
            this.renderer = renderer;
        }
    }
}
