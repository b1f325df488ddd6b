package unnamed

import android.content.Context

class RequestSender(private val context: Context) {

    /**
     * Builds a new loader per call with caching disabled. The callback writes into resultHolder,
     * which is read only after execute returns.
     */
    suspend fun sendRequest(url: String?): Any? {
        val resultHolder = SerializableValueHolder()

        val componentFactory = ComponentFactory(context)
        componentFactory.cachePolicy(CacheMode.DISABLED)
        componentFactory.configureDefaults()

        val imageLoader = componentFactory.build()

        val request = ContextHolder(context).apply {
            data = url
            callback = ClipDataBuilder(resultHolder, 11)
            resolvedOwner = null
            resolvedSize = null
            resolvedScale = null
            allowHardware = false
        }

        imageLoader.execute(request.build())

        return resultHolder.value
    }

    /**
     * All requests are enqueued before any is awaited, so they run concurrently. The callbacks add
     * failed URLs to failedUrls, and an empty input returns an empty list.
     */
    suspend fun sendRequests(imagePaths: List<BoneClickableDomain>): List<String> {
        val failedUrls = mutableListOf<String>()
        val deferredRequests = mutableListOf<Any>()
        val imageLoader = buildLoader()

        imagePaths.forEach { path ->
            val request = ContextHolder(context).apply {
                data = path.imageUrl
                callback = MultiRoleHolder(failedUrls, path, 28, false)
                resolvedOwner = null
                resolvedSize = null
                resolvedScale = null
                allowHardware = false
            }
            deferredRequests.add(imageLoader.enqueue(request.build()).deferred())
        }

        // Waits for every request, so failedUrls is complete when returned.
        deferredRequests.awaitEach()
        deferredRequests.clear()
        return failedUrls
    }

    /**
     * Same setup as in sendRequest: a fresh loader with caching disabled.
     */
    private fun buildLoader(): PictureLoader {
        val componentFactory = ComponentFactory(context)
        componentFactory.cachePolicy(CacheMode.DISABLED)
        componentFactory.configureDefaults()
        return componentFactory.build()
    }
}
