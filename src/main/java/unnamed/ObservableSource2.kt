/*
 * Extends ContinuationMarker only, declaring no members of its own.
 */
package unnamed

interface ObservableSource2 : ContinuationMarker
