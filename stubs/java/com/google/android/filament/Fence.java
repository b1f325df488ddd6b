package com.google.android.filament;

/** Stand-in for Filament (com.google.android.filament, served by no registry here with the member names the app calls), a renderer: this stand-in keeps the scene's state so the app's code runs, and draws nothing. A fence: the stand-in's work is always done, so waiting returns at once. */
public class Fence {
    public void a() {
    }
}
