/*
 * Interface that extends MapExtra and declares no members of its own.
 */
package unnamed

interface ExtendedSource : MapExtra
