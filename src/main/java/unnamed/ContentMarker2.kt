/*
 * Extends ExtendedInterface2 without adding any members of its own.
 */
package unnamed

interface ContentMarker2 : ExtendedInterface2
