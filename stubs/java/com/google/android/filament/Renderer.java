package com.google.android.filament;

/** Stand-in for Filament (com.google.android.filament, served by no registry here with the member names the app calls), a renderer: this stand-in keeps the scene's state so the app's code runs, and draws nothing. The renderer: every frame begins and ends with nothing drawn. */
public class Renderer {
    public boolean beginFrame(SwapChain swapChain, long frameTimeNanos) {
        return true;
    }

    /** Draws view into the frame; the stand-in draws nothing. */
    public void d(View view) {
    }

    /** Ends the frame. */
    public void b() {
    }
}
