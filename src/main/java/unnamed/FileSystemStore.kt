/*
 * Declares a store that opens sources and sinks by string key, along with closeable snapshots that
 * expose a source and data and metadata paths.
 */
package unnamed

import java.io.Closeable

interface FileSystemStore {

    fun openSource(key: String): StoreSource

    fun openSink(key: String): StoreSink

    fun getFileSystem(): StoreFileSystem

    interface Callback

    interface Snapshot : Closeable {
        fun sourceFile(): StoreSource

        val data: StorePath

        val metadata: StorePath
    }
}
