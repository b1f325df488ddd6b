package unnamed

/** Holds a value. */
interface KotlinLazy<T> {
  /**
   * T does not appear in the result type, so callers receive Any? and must cast.
   */
  fun getValue(): Any?

  fun isEnabled(): Boolean
}
