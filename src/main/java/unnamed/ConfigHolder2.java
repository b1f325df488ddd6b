/*
 * Holds a default flags value of 0 and one shared configuration slot.
 */
package unnamed;

public final class ConfigHolder2 {

    public static final int DEFAULT_FLAGS = 0;

    static SharedConfig instance;

}
