package com.google.android.filament;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Filament (com.google.android.filament, served by no registry here with the member names the app calls), a renderer: this stand-in keeps the scene's state so the app's code runs, and draws nothing. The transforms: for each entity with one, its local matrix (column-major 4×4) and its
 * children. An entity's instance is the entity itself; 0 means it has none.
 */
public class TransformManager {
    private final Map<Integer, float[]> transforms = new HashMap<>();
    private final Map<Integer, List<Integer>> children = new HashMap<>();

    /** Gives entity a transform (the identity) under parent; parent 0 is none. */
    public void create(int entity, int parent) {
        transforms.put(entity, new float[]{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
        children.put(entity, new ArrayList<>());
        if (parent != 0) {
            children.get(parent).add(entity);
        }
    }

    /** The instance of entity. */
    public int c(int entity) {
        return transforms.containsKey(entity) ? entity : 0;
    }

    /** The number of children of instance. */
    public int a(int instance) {
        List<Integer> list = children.get(instance);
        return list == null ? 0 : list.size();
    }

    /** The children of instance, written into out (a new array when out is null or too short). */
    public int[] b(int[] out, int instance) {
        List<Integer> list = children.getOrDefault(instance, new ArrayList<>());
        int[] result = out != null && out.length >= list.size() ? out : new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            result[i] = list.get(i);
        }
        return result;
    }

    /** Copies the transform of instance into out. */
    public void e(int instance, float[] out) {
        float[] matrix = transforms.get(instance);
        if (matrix != null) {
            System.arraycopy(matrix, 0, out, 0, 16);
        }
    }

    /** The world transform of instance: its transform after its parents' (column-major 4×4). */
    public void getWorldTransform(int instance, float[] out) {
        float[] world = transforms.get(instance);
        if (world == null) {
            return;
        }
        world = world.clone();
        for (Integer parent = parentOf(instance); parent != null; parent = parentOf(parent)) {
            world = multiply(transforms.get(parent), world);
        }
        System.arraycopy(world, 0, out, 0, 16);
    }

    private Integer parentOf(int entity) {
        for (Map.Entry<Integer, List<Integer>> entry : children.entrySet()) {
            if (entry.getValue().contains(entity)) {
                return entry.getKey();
            }
        }
        return null;
    }

    private static float[] multiply(float[] a, float[] b) {
        float[] result = new float[16];
        for (int column = 0; column < 4; column++) {
            for (int row = 0; row < 4; row++) {
                float sum = 0;
                for (int k = 0; k < 4; k++) {
                    sum += a[k * 4 + row] * b[column * 4 + k];
                }
                result[column * 4 + row] = sum;
            }
        }
        return result;
    }

    /** Removes the transform of entity, and entity from its parent's children. */
    public void destroy(int entity) {
        transforms.remove(entity);
        children.remove(entity);
        for (List<Integer> list : children.values()) {
            list.remove(Integer.valueOf(entity));
        }
    }

    /** Sets the transform of instance. */
    public void g(int instance, float[] matrix) {
        if (transforms.containsKey(instance)) {
            transforms.put(instance, matrix.clone());
        }
    }
}
