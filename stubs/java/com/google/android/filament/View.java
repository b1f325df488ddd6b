package com.google.android.filament;

/**
 * Stand-in for Filament (com.google.android.filament, served by no registry here with the member names the app calls), a renderer: this stand-in keeps the scene's state so the app's code runs, and draws nothing. The view's settings, all off: a() and the mode of d() are 0, b() is not enabled.
 */
public class View {
    private final Mode mode = new Mode();
    private final Toggle toggle = new Toggle();
    private Scene scene;
    private Camera camera;

    public void setScene(Scene scene) {
        this.scene = scene;
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    public int a() {
        return 0;
    }

    public Toggle b() {
        return toggle;
    }

    public Mode d() {
        return mode;
    }

    /** What a pick found: the renderable entity under the point (0 for none). */
    public static class PickingQueryResult {
        public int renderable;
        public float depth;
        public float[] fragCoords = new float[3];
    }

    /** Hears the result of a pick. */
    public interface OnPickCallback {
        void onPick(PickingQueryResult result);
    }

    /**
     * Asks which renderable is under the point (x, y), counted from the bottom left; the answer
     * comes on handler. Nothing is drawn here, so nothing is ever under the point.
     */
    public void pick(int x, int y, android.os.Handler handler, OnPickCallback callback) {
        handler.post(() -> callback.onPick(new PickingQueryResult()));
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
