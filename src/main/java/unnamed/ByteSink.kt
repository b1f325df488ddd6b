package unnamed

import java.io.Closeable
import java.io.Flushable
import okio.Buffer

/**
 * Closeable and Flushable sink; each write names its byte count from a Buffer.
 */
interface ByteSink : Closeable, Flushable {
    fun write(source: Buffer, byteCount: Long)

    override fun flush()
    fun timeout(): Timeout

    override fun close()
}
