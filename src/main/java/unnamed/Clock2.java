/*
 * Exposes the current time in milliseconds behind a single method.
 */
package unnamed;

public interface Clock2 {
    long currentTimeMillis();
}
