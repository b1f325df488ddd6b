/*
 * A Decoder that also reads columns and exposes header and footer descriptors.
 */
package unnamed

interface TableModel : Decoder, ColumnReader {

    fun getHeaderDescriptor(): HeaderDescriptor

    fun getFooterDescriptor(): JsonLogicRule
}
