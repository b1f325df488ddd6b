package unnamed

import java.io.Closeable
import okio.Buffer as Buffer2
import okio.Timeout

/**
 * Closeable, so each source should be closed once reading ends.
 */
interface Source : Closeable {
    fun read2(sink: Buffer2, byteCount: Long): Long

    fun timeout(): Timeout
}
