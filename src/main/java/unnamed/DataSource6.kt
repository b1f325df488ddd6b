package unnamed

import kotlinx.serialization.encoding.Decoder as InputDecoder

/**
 * Reports a NameTable status and decodes a non-null T from an InputDecoder.
 */
interface DataSource6<T : Any> {
    fun getStatus(): NameTable
    fun load(decoder: InputDecoder): T
}
