package com.google.android.filament;

/** Stand-in for Filament (com.google.android.filament, served by no registry here with the member names the app calls), a renderer: this stand-in keeps the scene's state so the app's code runs, and draws nothing. An axis-aligned box: its centre and half its extent on each axis. */
public class Box {
    private final float[] center;
    private final float[] halfExtent;

    public Box(float[] center, float[] halfExtent) {
        this.center = center;
        this.halfExtent = halfExtent;
    }

    public float[] getCenter() {
        return center;
    }

    public float[] getHalfExtent() {
        return halfExtent;
    }
}
