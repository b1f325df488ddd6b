package unnamed

/**
 * An animation once loaded, as the WelveRio player takes it (see WelveRioBitmapDrawable): the
 * Lottie JSON text, or the bytes of a .lottie file.
 */
sealed interface CachedResult

class TextBody(@JvmField val content: String) : CachedResult

class BytesBody(@JvmField val bytes: ByteArray) : CachedResult
