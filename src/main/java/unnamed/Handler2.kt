package unnamed

/**
 * T appears in no member signature. fetch and update return Any?.
 */
interface Handler2<T> {
    fun fetch(options: Any?, context: FetchContext): Any?
    fun clear()
    fun update(event: Any?, context: UpdateContext): Any?
}
