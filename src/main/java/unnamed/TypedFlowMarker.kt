/*
 * An interface extending HasLifecycle and annotated with V5Retention, adding no members.
 */
package unnamed

@V5Retention
interface TypedFlowMarker : HasLifecycle
