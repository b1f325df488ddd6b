package unnamed

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.modules.SerializersModule

/**
 * Every read addresses a NameTable (the structure's descriptor) by column index; nested reads
 * return a Decoder, and object reads take the DeserializationStrategy that decodes the value.
 */
interface ColumnReader {

    /** Closes the row; the serializers call it once all its columns are read. */
    fun beginRow(table: NameTable)

    /** The index of the next column read from the input, or -1 when the row has no more. */
    fun nextIndex(table: NameTable): Int

    fun getCursorHelper(): SerializersModule

    fun getColumnCount(table: NameTable): Int

    fun readDouble(table: NameTable, column: Int): Double

    fun readChar(table: NameTable, column: Int): Char

    fun readBoolean(table: NameTable, column: Int): Boolean

    fun readByte(table: NameTable, column: Int): Byte

    fun readShort(table: NameTable, column: Int): Short

    fun getRowView(table: NameTable, column: Int): Decoder

    fun readString(table: NameTable, column: Int): String

    fun readInt(table: NameTable, column: Int): Int

    /**
     * readObject and readObjectWithDefault share an identical signature, including the default
     * argument.
     */
    fun readObject(table: NameTable, column: Int,idx: DeserializationStrategy<*>, default: Any?): Any?

    fun readObjectWithDefault(table: NameTable, column: Int,idx: DeserializationStrategy<*>, default: Any?): Any?

    fun readFloat(table: NameTable, column: Int): Float

    fun readLong(table: NameTable, column: Int): Long
}
