package unnamed

/**
 * Has a single abstract method, so a Kotlin lambda can implement it. Told of each session replay
 * event that is recorded.
 */
fun interface EventListener {

    fun onEvent(event: SessionEvent)
}
