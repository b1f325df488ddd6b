/*
 * Consumer contract with one accept method taking an untyped value; T appears in no member.
 */
package unnamed

interface ValueSink2<T> {
    fun accept(value: Any)
}
