package unnamed;

/**
 * The orbit camera's settings: where it looks from and at, which way is up, its viewport and
 * field of view, its clip distances and how fast it zooms and orbits. LookAtCamera fills unset
 * values with defaults.
 */
public final class CameraConfig {
    public Vector3Holder eye = new Vector3Holder();
    public Vector3Holder target = new Vector3Holder();
    public Vector3Holder up = new Vector3Holder();
    public Vector4 projection = new Vector4(0.0F, 0.0F, 0.0F, 0.0F);
    public Vector2 viewport = new Vector2();
    public Vector2 screenSize = new Vector2();
    public float nearClip;
    public float fov;
    public float maxDistance;
    public float zoomSpeed;
    public Vector2 orbitSpeed = new Vector2();
}
