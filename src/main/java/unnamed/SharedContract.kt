/*
 * A marker interface that only extends ParticipantStateMarker and adds no members.
 */
package unnamed

interface SharedContract : ParticipantStateMarker
