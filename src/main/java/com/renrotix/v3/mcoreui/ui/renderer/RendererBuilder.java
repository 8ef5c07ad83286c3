package com.renrotix.v3.mcoreui.ui.renderer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks the renderer for each item: the prototype bound to the item's class, else the first
 * prototype. Each view holder gets its own copy of the chosen prototype.
 */
public class RendererBuilder<T> {

    private final List<Renderer<?>> prototypes = new ArrayList<>();
    private final Map<Class<?>, Class<?>> bindings = new HashMap<>();

    public <G extends T, R extends Renderer<? extends G>> RendererBuilder<T> withPrototype(R renderer) {
        if (renderer == null) {
            throw new IllegalArgumentException("A prototype renderer is needed");
        }
        prototypes.add(renderer);
        return this;
    }

    /**
     * Items of clazz (or of a subclass) are shown by the prototype of class rendererClass.
     */
    public RendererBuilder<T> bind(Class<? extends T> clazz, Class<? extends Renderer> rendererClass) {
        bindings.put(clazz, rendererClass);
        return this;
    }

    /** The index of the prototype that shows content; the adapter uses it as the view type. */
    int getItemViewType(T content) {
        if (prototypes.isEmpty()) {
            throw new IllegalStateException("RendererBuilder has no prototype");
        }
        if (content != null) {
            for (Class<?> c = content.getClass(); c != null; c = c.getSuperclass()) {
                Class<?> rendererClass = bindings.get(c);
                if (rendererClass != null) {
                    for (int i = 0; i < prototypes.size(); i++) {
                        if (prototypes.get(i).getClass() == rendererClass) {
                            return i;
                        }
                    }
                }
            }
        }
        return 0;
    }

    /** A new copy of the prototype for viewType, with its view inflated into parent's context. */
    @SuppressWarnings("unchecked")
    Renderer<T> build(int viewType, ViewGroup parent) {
        Renderer<T> renderer = ((Renderer<T>) prototypes.get(viewType)).copy();
        renderer.onCreate(null, LayoutInflater.from(parent.getContext()), parent);
        return renderer;
    }
}
