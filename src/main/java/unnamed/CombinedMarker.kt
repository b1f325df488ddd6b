/*
 * Memberless interface joining CombinedBase with CoroutineScope, so implementers supply a
 * coroutineContext.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

interface CombinedMarker : CombinedBase, CoroutineScope
