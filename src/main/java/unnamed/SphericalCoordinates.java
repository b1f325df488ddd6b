package unnamed;

/**
 * Where the orbit camera sits about its centre: pitch and yaw in radians and the distance (negative
 * when the camera is reversed).
 */
public final class SphericalCoordinates {
    public float pitch;
    public float yaw;
    public float distance;
    public Vector3Holder center;
}
