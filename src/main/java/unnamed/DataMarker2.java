/*
 * Memberless marker annotation; without @Retention it defaults to CLASS, so runtime reflection
 * cannot see it.
 */
package unnamed;

public @interface DataMarker2 {
}
