/*
 * Runs one of three jobs for PostureViewModel, chosen by kind: start a session and collect its
 * flow, update the button state, or react to user and preference changes.
 */
package unnamed

import kotlinx.coroutines.flow.combine

class PostureSessionLoader(
    private val kind: Int,
    private val owner: PostureViewModel,
) {

    suspend fun run() {
        when (kind) {
            0 -> {
                owner.sessionState = owner.sessionFactory.create()
                owner.session.sessionFlow().collect(Callback3(owner, 0))
            }
            // Example: with 3 items and selectedIndex 2, prev is enabled and next is disabled;
            // with no items both are disabled.
            1 -> owner.buttonState.value = ButtonState(
                prevEnabled = owner.items.isNotEmpty() && owner.selectedIndex > 0,
                nextEnabled = owner.items.isNotEmpty() && owner.selectedIndex < owner.items.size - 1,
            )
            else -> {
                val sm = owner.session
                combine(
                    sm.userFlow(),
                    sm.preferencesFlow(),
                ) { _, _ -> Unit }
                    .collect(Callback3(owner, 1))
            }
        }
    }
}
