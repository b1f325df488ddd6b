/*
 * Three sync settings: off, automatic or manual.
 */
package unnamed;

public enum SyncMode {
    DISABLED,
    AUTO,
    MANUAL
}
