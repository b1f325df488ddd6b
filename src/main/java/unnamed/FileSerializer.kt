package unnamed

import java.io.FileInputStream

interface FileSerializer<T> {
    fun createEmpty(): T
    fun read(fileInputStream: FileInputStream): T
    /**
     * The value to write comes first and the sink second.
     */
    fun write2(fileOutputStream: T, closeable: DataSink)
}
