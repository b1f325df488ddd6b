/*
 * Declares an empty package-private interface annotated with t41.
 */
package unnamed;

@t41
interface ConfigMarker2 {
}
