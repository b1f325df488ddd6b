/*
 * Implements uw0.a without declaring any members of its own.
 */
package unnamed;

public final class PlaceholderCallback implements uw0.a {
}
