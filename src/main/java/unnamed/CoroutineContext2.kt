package unnamed

interface CoroutineContext2 {

    interface Key<E : Element>

    /**
     * An Element is itself a CoroutineContext2 and exposes its Key.
     */
    interface Element : CoroutineContext2 {

        val key: Key<*>

    }

    /**
     * The result type E is tied to the key's type parameter.
     */
    fun <E : Element> get(key: Key<E>): E?

    fun <R> fold(initial: R, operation: (R, Element) -> R): R

    fun plus(context: CoroutineContext2): CoroutineContext2

    fun minusKey(key: Key<*>): CoroutineContext2

}
