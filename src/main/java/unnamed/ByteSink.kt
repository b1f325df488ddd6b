package unnamed

import java.io.Closeable
import java.io.Flushable
import okio.Buffer as Buffer2

/**
 * Closeable and Flushable sink; each write names its byte count from a Buffer2.
 */
interface ByteSink : Closeable, Flushable {
    fun write(source: Buffer2, byteCount: Long)

    override fun flush()
    fun timeout(): Timeout

    override fun close()
}
