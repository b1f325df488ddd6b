package unnamed

import android.content.Context
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Loads the images that mark a bone's clickable parts, so a tap can be matched against them
 * without waiting for the network.
 */
class RequestSender(private val context: Context) {

    /**
     * Builds a new loader per call with caching disabled, and gives the loaded drawable, or null
     * when the load failed.
     */
    suspend fun sendRequest(url: String?): Any? {
        val imageLoader = buildLoader()
        val request = ImageRequest.Builder(context)
            .data(url)
            .allowHardware(false)
            .build()
        return (imageLoader.execute(request) as? SuccessResult)?.drawable
    }

    /**
     * All requests are started before any is awaited, so they run concurrently. The URLs that
     * failed are returned, and an empty input returns an empty list.
     */
    suspend fun sendRequests(imageUrls: List<String>): List<String> = coroutineScope {
        val imageLoader = buildLoader()
        imageUrls.map { url ->
            async {
                val request = ImageRequest.Builder(context)
                    .data(url)
                    .allowHardware(false)
                    .build()
                if (imageLoader.execute(request) is ErrorResult) url else null
            }
        }.awaitAll().filterNotNull()
    }

    /**
     * Same setup as in sendRequest: a fresh loader with caching disabled.
     */
    private fun buildLoader(): ImageLoader =
        ImageLoader.Builder(context)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .diskCachePolicy(CachePolicy.DISABLED)
            .build()
}
