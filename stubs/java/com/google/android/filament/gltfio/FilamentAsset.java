package com.google.android.filament.gltfio;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;

/**
 * Stand-in for Filament's glTF loader (com.google.android.filament.gltfio, served by no registry here with the member names the app calls): it reads a model's structure so the app's code runs; nothing is drawn. A loaded model: its entities (one per glTF node) and their names, its instance, and its
 * renderables, handed out in batches once its resources are loaded.
 */
public class FilamentAsset {
    private final int[] entities;
    private final Map<Integer, String> names;
    private final FilamentInstance instance;
    private final int[] renderables;
    private final Deque<Integer> pending = new ArrayDeque<>();
    private final com.google.android.filament.Box bounds;

    FilamentAsset(int[] entities, Map<Integer, String> names, FilamentInstance instance, int[] renderables, com.google.android.filament.Box bounds) {
        this.bounds = bounds;
        this.entities = entities;
        this.names = names;
        this.instance = instance;
        this.renderables = renderables;
    }

    /** The resources are loaded: every renderable is ready. */
    void loaded() {
        pending.clear();
        for (int entity : renderables) {
            pending.add(entity);
        }
    }

    /** The bounding box of the whole model. */
    public com.google.android.filament.Box a() {
        return bounds;
    }

    /** The entities, root excluded. */
    public int[] b() {
        return entities.clone();
    }

    /** The first entity named name, or -1 (the app's callers read -1 as a name the model does not hold). */
    public int c(String name) {
        for (int entity : entities) {
            if (name.equals(names.get(entity))) {
                return entity;
            }
        }
        return -1;
    }

    public FilamentInstance d() {
        return instance;
    }

    /** The light entities: the stand-in loads none. */
    public int[] e() {
        return new int[0];
    }

    /** The name of entity, or null. */
    public String f(Integer entity) {
        return names.get(entity);
    }

    /** Lets go of the model's source data, which the stand-in does not keep. */
    public void i() {
    }

    /** Moves up to out.length renderables that are ready into out; how many it moved. */
    public int popRenderables(int[] out) {
        int count = 0;
        while (out != null && count < out.length && !pending.isEmpty()) {
            out[count++] = pending.poll();
        }
        return count;
    }
}
