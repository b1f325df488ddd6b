/*
 * Holds a shared int constant, assigned 0 in a static initializer.
 */
package unnamed;

public abstract class BaseDefaults extends AbstractBase {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
