package unnamed

import android.graphics.Bitmap

interface BitmapRequestCallbacks {
    fun getCacheEntryResult(params: CacheKey): CacheEntryResult?

    fun setLevel(params: Int)

    /**
     * flag is nullable, so callers may omit the extra map.
     */
    fun putBitmap(params: CacheKey, bitmap: Bitmap, flag: Map<*, *>?)
}
