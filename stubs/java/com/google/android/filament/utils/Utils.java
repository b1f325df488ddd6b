package com.google.android.filament.utils;

/**
 * Stand-in for Filament's utils (com.google.android.filament.utils, served by no registry here),
 * a renderer: this stand-in keeps the scene's state so the app's code runs, and draws nothing.
 * Filament's Utils.init() loads its native libraries (filament-jni and filament-utils-jni); the
 * stand-in is plain Java, so there is nothing to load.
 */
public final class Utils {
    public static final Utils INSTANCE = new Utils();

    private Utils() {
    }

    /** Readies Filament for use; the stand-in needs no native library. */
    public void init() {
    }
}
