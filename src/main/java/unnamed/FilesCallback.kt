/*
 * Defines callbacks for loaded or failed file lists, with a shared default instance.
 */
package unnamed

interface FilesCallback {

    fun onFilesLoaded(source: FileError, files: List<Any>)
    fun onFilesFailed(source: FileError)

    companion object {
        @JvmField
        val DEFAULT = DefaultFilesCallback(0)
    }
}
