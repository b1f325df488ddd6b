package unnamed

/**
 * The outcome of a repository or use-case call: the value, or the error that stopped it.
 */
sealed class Result<out T> {
    data class Success<out T>(@JvmField val value: T) : Result<T>()

    data class Failure(@JvmField val error: Any?) : Result<Nothing>()
}

/** The use cases name the two outcomes without the Result prefix. */
typealias Success<T> = Result.Success<T>
typealias Failure = Result.Failure

/** The value of a success, or null for a failure. */
fun <T> Result<T>.getOrNull(): T? = (this as? Result.Success)?.value
