/*
 * A bitmap cache keyed by Coil memory-cache keys, with lookup, insertion and trimming by level.
 */
package unnamed

import android.graphics.Bitmap
import coil.memory.MemoryCache

interface BitmapCache {
    fun get(key: MemoryCache.Key): MemoryCache.Value?
    fun put(key: MemoryCache.Key, bitmap: Bitmap, data: Map<*, *>?, size: Int)
    fun trimMemory(level: Int)
}
