package unnamed

/**
 * Char, byte, short and nested reads address a RowBuffer. The other reads address a NameTable by
 * column index.
 */
interface ColumnReader {

    fun beginRow(table: NameTable)

    fun getCursorHelper(): RowType

    fun getColumnCount(table: NameTable): Int

    fun readDouble(table: NameTable, column: Int): Double

    fun readChar(buffer: RowBuffer, column: Int): Char

    fun readBoolean(table: NameTable, column: Int): Boolean

    fun readByte(buffer: RowBuffer, column: Int): Byte

    fun readShort(buffer: RowBuffer, column: Int): Short

    fun getRowView(buffer: RowBuffer, column: Int): Decoder

    fun readString(table: NameTable, column: Int): String

    fun readInt(table: NameTable, column: Int): Int

    /**
     * readObject and readObjectWithDefault share an identical signature, including the default
     * argument.
     */
    fun readObject(table: NameTable, column: Int,idx: DataSource6, default: Any?): Any?

    fun readObjectWithDefault(table: NameTable, column: Int,idx: DataSource6, default: Any?): Any?

    fun readFloat(table: NameTable, column: Int): Float

    fun readLong(table: NameTable, column: Int): Long
}
