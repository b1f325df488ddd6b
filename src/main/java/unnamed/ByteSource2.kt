/*
 * Declares a blocking byte-reading contract that is both a Source and an NIO ReadableByteChannel
 * and exposes its okio Buffer. Callers can test or demand that bytes are available, read
 * fixed-width numbers, decimal text, strings and byte ranges, search and match bytes, and hand
 * data on to okio sinks, an InputStream or a peek view.
 */
package unnamed

import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import okio.Sink
import okio.Options

import java.io.EOFException
import java.io.InputStream
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset

interface ByteSource2 : Source, ReadableByteChannel {

  fun buffer(): Buffer

  fun exhausted(): Boolean

  fun require(byteCount: Long)

  fun request(byteCount: Long): Boolean

  fun readByte(): Byte

  fun readShort(): Short

  fun readInt(): Int

  fun readLong(): Long

  fun readDecimalLong(): Long

  fun skip(byteCount: Long)

  fun readByteString(byteCount: Long): ByteString

  fun readByteArray(): ByteArray

  @Throws(EOFException::class)
  fun readFully(sink: ByteArray)

  @Throws(EOFException::class)
  fun readTo(out: Buffer, byteCount: Long)

  @Throws(EOFException::class)
  fun readUtf8(): String

  @Throws(EOFException::class)
  fun readUtf8(byteCount: Long): String

  fun readString(charset: Charset): String

  fun select(options: Options): Int

  fun indexOf(fromIndex: Long, toIndex: Long, b: Byte): Long

  fun rangeEquals(pos: Long, bytes: ByteString): Boolean

  fun readAll(sink: Sink): Long

  fun peek(): BufferedSource

  fun inputStream(): InputStream

  fun read(sink: ByteArray, offset: Int, byteCount: Int): Int

}
