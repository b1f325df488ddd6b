/*
 * Declares an empty interface that is generic over a RESULT type.
 */
package unnamed

interface ResultCallback9<RESULT> {
}
