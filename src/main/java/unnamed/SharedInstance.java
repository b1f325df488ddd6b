/*
 * Holds one eagerly created instance in the static INSTANCE field.
 */
package unnamed;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
