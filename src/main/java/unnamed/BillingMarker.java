/*
 * Declares an empty annotation type with no members and no retention or target settings.
 */
package unnamed;

public @interface BillingMarker {
}
