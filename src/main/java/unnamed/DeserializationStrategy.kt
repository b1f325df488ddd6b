package unnamed

import kotlinx.serialization.encoding.Decoder

/**
 * Reports a NameTable status and decodes a non-null T from an Decoder.
 */
interface DeserializationStrategy<T : Any> {
    fun getStatus(): NameTable
    fun load(decoder: Decoder): T
}
