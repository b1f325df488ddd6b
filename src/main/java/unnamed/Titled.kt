/*
 * Interface exposing a single read-only title string.
 */
package unnamed

public interface Titled {
    public val title: String
}
