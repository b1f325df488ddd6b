/*
 * Three constraint kinds, with ordinals 0 to 2 in declaration order.
 */
package unnamed;

public enum ConstraintType {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
