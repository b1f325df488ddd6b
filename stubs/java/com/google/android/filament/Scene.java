package com.google.android.filament;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for Filament (com.google.android.filament, served by no registry here with the member names the app calls), a renderer: this stand-in keeps the scene's state so the app's code runs, and draws nothing. The scene: the entities added to it and its skybox. */
public class Scene {
    private final Set<Integer> entities = new LinkedHashSet<>();
    private Skybox skybox;

    public void a(int[] added) {
        for (int entity : added) {
            entities.add(entity);
        }
    }

    public void removeEntities(int[] removed) {
        for (int entity : removed) {
            entities.remove(entity);
        }
    }

    public void e(Skybox skybox) {
        this.skybox = skybox;
    }
}
