package unnamed

/**
 * The outcome a use case hands on (its Success or Failure), named TypePair by its callers.
 */
typealias TypePair<T> = Result<T>
