/*
 * Extends Markers without declaring any further members.
 */
package unnamed

interface ExtendedProvider : Markers
