package unnamed

/** Formats a value into a text label. */
interface ValueFormatter<T> {

  /**
   * Type parameter T does not constrain the value, which is accepted as Any?; options may be null.
   */
  fun format(value: Any?, options: ImageRequestOptions?): String?
}
