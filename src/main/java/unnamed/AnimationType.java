/*
 * Names five animation kinds, including NONE, that code can choose between.
 */
package unnamed;

public enum AnimationType {
    NONE,
    HEARTBEAT,
    SHAKE,
    BREATH,
    ROTATE;
}
