/*
 * Concrete subclass of kbb with its type argument fixed to a list of nullable Ints.
 */
package unnamed

class IntegerListType : kbb<List<out Int?>>()
