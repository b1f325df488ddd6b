/*
 * A closeable reader that moves data into an okio Buffer and exposes an okio Timeout.
 */
package unnamed

import java.io.Closeable
import okio.Buffer
import okio.Timeout

interface Source : Closeable {
    fun read2(sink: Buffer, byteCount: Long): Long

    fun timeout(): Timeout
}
