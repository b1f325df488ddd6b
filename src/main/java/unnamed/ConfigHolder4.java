/*
 * Holds a zero flag constant and one shared static view-model slot.
 */
package unnamed;

public final class ConfigHolder4 {
    public static final int FLAG_NONE = 0;
    static RestorePasswordViewModel instance;
}
