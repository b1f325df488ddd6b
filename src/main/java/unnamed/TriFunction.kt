package unnamed

/**
 * apply takes and returns Any?, so callers must cast arguments and result themselves.
 */
interface TriFunction<P1, P2, P3, R> : Function<R> {
    fun apply(first: Any?, second: Any?, third: Any?): Any?
}
