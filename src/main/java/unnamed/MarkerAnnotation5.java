/*
 * Memberless annotation; with no @Retention it keeps the default class-file retention.
 */
package unnamed;

public @interface MarkerAnnotation5 {
}
