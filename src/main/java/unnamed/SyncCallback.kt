/*
 * Marker type that adds nothing beyond AnnotatedContract.
 */
package unnamed

interface SyncCallback : AnnotatedContract
