/*
 * A named item exposing an index, type, category, and checked and locked flags.
 */
package unnamed

public interface TypedItem : Named {
    public fun isChecked(): Boolean

    public val index: Int

    public val name: String

    public val type: ItemType2

    public fun getCategory(): ItemKind

    public fun isLocked(): Boolean
}
