package unnamed

/**
 * Has a single abstract method, so a Kotlin lambda can implement it.
 */
fun interface EventListener {

    fun onEvent(event: ObservedEvent)
}
