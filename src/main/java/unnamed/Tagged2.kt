/*
 * Declares Tagged2, an empty interface that only extends Tagged.
 */
package unnamed

interface Tagged2 : Tagged
