package unnamed

import android.graphics.Bitmap

/**
 * Callers pass each entry's size explicitly when putting a bitmap.
 */
interface BitmapCache {
    fun get(key: CacheKey): CacheEntryResult
    fun put(key: CacheKey, bitmap: Bitmap, data: Map<String, Any>, size: Int)
    fun trimMemory(level: Int)
}
