package unnamed

import kotlinx.coroutines.flow.Flow as ao

/**
 * Adds nothing to ao beyond fixing its element type T.
 */
public interface FlowSource<T> : ao<T>
