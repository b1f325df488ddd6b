package com.google.android.filament;

/** Stand-in for Filament (com.google.android.filament, served by no registry here with the member names the app calls), a renderer: this stand-in keeps the scene's state so the app's code runs, and draws nothing. The background of the scene: a handle only. */
public class Skybox {
    /** The skybox's handle. */
    public long a;

    /** A new skybox builder. */
    public static long c() {
        return Engine.newHandle();
    }

    /** Sets the builder's colour; the stand-in shows no background. */
    public static void b(long builder) {
    }

    /** Builds the skybox of builder for engine: its handle. */
    public static long a(long builder, long engine) {
        return Engine.newHandle();
    }
}
