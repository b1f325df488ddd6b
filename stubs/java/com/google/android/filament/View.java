package com.google.android.filament;

/**
 * Stand-in for Filament (com.google.android.filament, served by no registry here with the member names the app calls), a renderer: this stand-in keeps the scene's state so the app's code runs, and draws nothing. The view's settings, all off: a() and the mode of d() are 0, b() is not enabled.
 */
public class View {
    private final Mode mode = new Mode();
    private final Toggle toggle = new Toggle();

    public int a() {
        return 0;
    }

    public Toggle b() {
        return toggle;
    }

    public Mode d() {
        return mode;
    }

    /** A setting chosen among numbered modes. */
    public static class Mode {
        public int a;
    }

    /** A setting switched on or off, with its numbered kind. */
    public static class Toggle {
        public boolean a;
        public int b;
    }
}
