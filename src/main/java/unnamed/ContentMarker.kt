/*
 * ContentMarker extends Marker and adds no members of its own.
 */
package unnamed

interface ContentMarker : Marker
