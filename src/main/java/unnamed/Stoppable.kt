/*
 * A DataWriter that can also be told to stop.
 */
package unnamed

interface Stoppable : DataWriter {
    fun stop()
}
