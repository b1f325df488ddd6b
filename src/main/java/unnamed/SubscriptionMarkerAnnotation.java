/*
 * Package-private annotation with no members; with no @Retention it defaults to class-file
 * retention.
 */
package unnamed;

@interface SubscriptionMarkerAnnotation {
}
