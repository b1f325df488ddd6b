package unnamed

interface dv1 {

    interface b<E : a>

    /**
     * An a is itself a dv1 and exposes its b key.
     */
    interface a : dv1 {

        val key: b<*>

    }

    /**
     * The result type E is tied to the key's type parameter.
     */
    fun <E : a> q0(key: b<E>): E?

    fun <R> r(initial: R, operation: (R, a) -> R): R

    fun p0(context: dv1): dv1

    fun s(key: b<*>): dv1

}
