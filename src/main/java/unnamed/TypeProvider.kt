package unnamed

/**
 * Exposes a ProcessRegistry through getTypeInfo.
 */
interface TypeProvider {
    fun getTypeInfo(): ProcessRegistry
}
