package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Adds nothing to Flow beyond fixing its element type T.
 */
public interface FlowSource<T> : Flow<T>
