/*
 * Subclasses TypeCapture, fixing its type argument to List<String> in a named class.
 */
package unnamed

class StringListHolder : TypeCapture<List<String>>()
