package com.google.android.filament;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Filament (com.google.android.filament, served by no registry here with the member names the app calls), a renderer: this stand-in keeps the scene's state so the app's code runs, and draws nothing. The renderables: for each entity with one, its primitives' materials and its bounding box.
 * An entity's instance is the entity itself; 0 means it has none.
 */
public class RenderableManager {
    private final Map<Integer, MaterialInstance[]> materials = new HashMap<>();
    private final Map<Integer, Box> boxes = new HashMap<>();

    /** Makes entity renderable with one primitive per material, inside box. */
    public void add(int entity, MaterialInstance[] primitives, Box box) {
        materials.put(entity, primitives);
        boxes.put(entity, box);
    }

    public int getInstance(int entity) {
        return materials.containsKey(entity) ? entity : 0;
    }

    public int b(int entity) {
        return getInstance(entity);
    }

    /** Whether entity is renderable. */
    public boolean e(Integer entity) {
        return materials.containsKey(entity);
    }

    /** The number of primitives of instance. */
    public int d(int instance) {
        MaterialInstance[] primitives = materials.get(instance);
        return primitives == null ? 0 : primitives.length;
    }

    /** The material of primitive index of instance. */
    public MaterialInstance c(int instance, int index) {
        return materials.get(instance)[index];
    }

    private final Map<Integer, Integer> priorities = new HashMap<>();

    /** Sets the material of primitive index of instance. */
    public void setMaterialInstanceAt(int instance, int index, MaterialInstance material) {
        MaterialInstance[] primitives = materials.get(instance);
        if (primitives != null && index < primitives.length) {
            primitives[index] = material;
        }
    }

    /** Sets the draw priority of instance (0 first, 7 last). */
    public void setPriority(int instance, int priority) {
        priorities.put(instance, priority);
    }

    /** The draw priority last set on instance, or 4 (Filament's default). */
    public int getPriority(int instance) {
        Integer priority = priorities.get(instance);
        return priority == null ? 4 : priority;
    }

    /** Removes the renderable of entity. */
    public void destroy(int entity) {
        materials.remove(entity);
        boxes.remove(entity);
        priorities.remove(entity);
    }

    /** Readies instance for drawing; the stand-in draws nothing. */
    public void h(int instance) {
    }

    public Box getAxisAlignedBoundingBox(int instance, Box out) {
        return boxes.get(instance);
    }
}
