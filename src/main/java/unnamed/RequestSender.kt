/*
 * Loads images with Coil into software bitmaps, either one at a time by suspending until done, or
 * as a parallel batch that reports failed URLs. Each call builds its own loader with the memory
 * cache off, so every request goes past the in-memory cache.
 */
package unnamed

import android.content.Context
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import kotlinx.coroutines.awaitAll

class RequestSender(private val context: Context) {

    /**
     * execute suspends until the request ends. The target writes the holder only on success, so
     * after a failure the holder keeps its initial value.
     */
    suspend fun sendRequest(url: String?): Any? {
        val resultHolder = SerializableValueHolder()

        val imageLoader = buildLoader()

        val request = ImageRequest.Builder(context)
            .data(url)
            .target { drawable -> resultHolder.value = drawable }
            .allowHardware(false)

        imageLoader.execute(request.build())

        return resultHolder.value
    }

    /**
     * Returns the URLs whose load failed, in the order they failed. An empty input gives an empty
     * list.
     */
    suspend fun sendRequests(imagePaths: List<BoneClickableDomain>): List<String> {
        val failedUrls = mutableListOf<String>()
        val imageLoader = buildLoader()

        val deferredRequests = imagePaths.map { path ->
            val request = ImageRequest.Builder(context)
                .data(path.imageUrl)
                .listener(onError = { _, _ -> synchronized(failedUrls) { failedUrls.add(path.imageUrl) } })
                .allowHardware(false)
            imageLoader.enqueue(request.build()).job
        }

        // Waits for every request, so the list is complete when returned.
        deferredRequests.awaitAll()
        return failedUrls
    }

    private fun buildLoader(): ImageLoader {
        return ImageLoader.Builder(context)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .build()
    }
}
