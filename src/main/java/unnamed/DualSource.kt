/*
 * Extends BaseSource with accessors for a primary ByteSource2 and a secondary Options value.
 */
package unnamed

interface DualSource: BaseSource {
    fun getPrimary(): ByteSource2
    fun getSecondary(): Options
}
