package com.google.android.filament;

/** Stand-in for Filament (com.google.android.filament, served by no registry here with the member names the app calls), a renderer: this stand-in keeps the scene's state so the app's code runs, and draws nothing. Lights: built and attached to an entity, lighting nothing. */
public class LightManager {
    /** A new builder for a light of type. */
    public static long f(int type) {
        return Engine.newHandle();
    }

    public static void b(long builder, boolean castShadows) {
    }

    public static void c(long builder, float r, float g, float b) {
    }

    public static void d(long builder, float a, float b) {
    }

    public static void e(long builder, float intensity) {
    }

    private final java.util.Map<Integer, Float> intensities = new java.util.HashMap<>();

    /** The light instance of entity: the entity itself. */
    public int h(int entity) {
        return entity;
    }

    /** Sets the intensity of the light of instance. */
    public void i(int instance, float intensity) {
        intensities.put(instance, intensity);
    }

    /** The intensity last set on instance, or 0. */
    public float getIntensity(int instance) {
        Float intensity = intensities.get(instance);
        return intensity == null ? 0 : intensity;
    }

    /** Removes the light of entity. */
    public void destroy(int entity) {
        intensities.remove(entity);
    }

    /** Attaches the built light to entity; it always succeeds. */
    public static boolean a(long builder, int entity, long engine) {
        return true;
    }
}
