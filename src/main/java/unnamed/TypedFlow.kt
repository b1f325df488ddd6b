/*
 * Flow subtype that adds no members and is covariant in T, like Flow itself.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface TypedFlow<out T> : Flow<T>
