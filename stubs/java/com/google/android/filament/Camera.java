package com.google.android.filament;

/** Stand-in for Filament (com.google.android.filament, served by no registry here with the member names the app calls), a renderer: this stand-in keeps the scene's state so the app's code runs, and draws nothing. A camera: its entity and where it looks from, at and with which up. */
public class Camera {
    private final int entity;
    private final double[] lookAt = new double[9];

    Camera(int entity) {
        this.entity = entity;
    }

    public int getEntity() {
        return entity;
    }

    /** Places the camera at eye, looking at center, with up as its up direction. */
    public void lookAt(double eyeX, double eyeY, double eyeZ, double centerX, double centerY, double centerZ, double upX, double upY, double upZ) {
        double[] values = {eyeX, eyeY, eyeZ, centerX, centerY, centerZ, upX, upY, upZ};
        System.arraycopy(values, 0, lookAt, 0, 9);
    }
}
