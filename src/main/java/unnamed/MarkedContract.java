/*
 * Package-private interface with no members that carries two marker annotations.
 */
package unnamed;

@DocumentedRuntimeMarker
@ApiMarker
interface MarkedContract {

}
