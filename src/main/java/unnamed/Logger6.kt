/*
 * Logging contract that sets a tag, records two- or four-value entries and stores boolean flags by
 * key.
 */
package unnamed

interface Logger6 {
    fun onTag(tag: String)
    fun logPair(first: String, second: String)
    fun logTwo(first: String, second: String)
    fun logQuad(first: String, second: String, third: String, flag: Boolean)
    fun setFlag(key: String, value: Boolean)
}
