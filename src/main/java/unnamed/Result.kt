package unnamed

/**
 * The outcome of a repository or use-case call: the value, or the error that stopped it.
 */
sealed class Result<out T> {
    data class Success<out T>(@JvmField val value: T) : Result<T>()

    data class Failure(@JvmField val error: Any?) : Result<Nothing>()
}
