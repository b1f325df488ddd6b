/*
 * Declares one method, get, that returns a zs5.
 */
package unnamed;

public interface ValueSupplier {
    zs5 get();
}
