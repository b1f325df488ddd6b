/*
 * A listener contract with a subscriber name, an enabled flag and a session-change callback.
 */
package unnamed

interface SessionCollectionListener {
    val sessionSubscriberName: SessionSubscriberName
    val isDataCollectionEnabled: Boolean
    fun onSessionChanged(session: SessionInfo)
}
