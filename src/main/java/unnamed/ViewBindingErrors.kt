package unnamed

/**
 * What a view binding does when its layout lacks a required view: it throws with the message that
 * names the view's resource.
 */
object ViewBindingErrors {
    @JvmStatic
    fun missingView(message: String): Nothing = throw NullPointerException(message)
}
