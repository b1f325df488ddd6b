/*
 * Declares a no-argument callback and redeclares toString.
 */
package unnamed;

public interface Callback4 {
    void run();

    @Override
    String toString();
}
