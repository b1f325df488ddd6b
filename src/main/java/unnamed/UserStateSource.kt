/*
 * Exposes the current user state, which may be null, and a SelectionController for user events.
 */
package unnamed

interface UserStateSource {
    val userState: UserState?
    fun getUserEvents(): SelectionController
}
