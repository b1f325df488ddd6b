package unnamed

/**
 * Handle resolved against a usage count, then released when done.
 */
interface ResourceBookmarkHandle {
    fun resolveWithUsageCount(usageCount: ResourceUsageCount): Any?

    fun release()
}
