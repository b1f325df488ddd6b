/*
 * Supplies UUID values one at a time through next().
 */
package unnamed

import java.util.UUID

interface UuidSource {
    fun next(): UUID
}
