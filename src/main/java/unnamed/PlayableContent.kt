/*
 * Interface adding no members of its own to FieldOrMethodMarkerHolder.
 */
package unnamed

interface PlayableContent : FieldOrMethodMarkerHolder
