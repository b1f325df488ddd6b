/*
 * Type token that captures Map<String, Bookmark> so the generic type is available at runtime.
 */
package unnamed

class MapTypeToken : TypeToken<Map<String, Bookmark>>()
