/*
 * ChildContract annotated with ComponentMarker, adding no members.
 */
package unnamed

@ComponentMarker
interface ComponentMarker3 : ChildContract
