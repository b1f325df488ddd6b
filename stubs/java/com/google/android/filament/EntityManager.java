package com.google.android.filament;

/**
 * Stand-in for Filament (com.google.android.filament, served by no registry here with the member
 * names the app calls), a renderer: this stand-in keeps the scene's state so the app's code runs,
 * and draws nothing. The entity manager: entities are plain numbers.
 */
public class EntityManager {
    private static final EntityManager INSTANCE = new EntityManager();

    public static EntityManager get() {
        return INSTANCE;
    }

    /** Lets go of entity; plain numbers need no freeing. */
    public void destroy(int entity) {
    }

    /** A new entity. */
    public int create() {
        return (int) Engine.newHandle();
    }
}
