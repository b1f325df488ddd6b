package unnamed

import android.graphics.Bitmap
import coil.memory.MemoryCache

/** The strong in-memory image cache: bitmaps by key, trimmed when memory runs low. */
interface BitmapRequestCallbacks {
    fun get(key: MemoryCache.Key): MemoryCache.Value?

    fun trimMemory(level: Int)

    /**
     * extras is nullable, so callers may omit the extra map.
     */
    fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>?)
}
