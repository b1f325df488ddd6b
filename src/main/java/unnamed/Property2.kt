package unnamed

/**
 * Interface that contains both [ValueSource3] and [Accessor2].
 */
interface Property2<T> : ValueSource3<T>, Accessor2<T> {
  /**
   * Redeclared abstract, so every implementation must supply its own equality check.
   */
  override fun areEqual(a: Any?, b: Any?): Boolean

  override var value: T
}
