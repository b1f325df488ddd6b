/*
 * Single type that is both a LongProvider and a Store of Long.
 */
package unnamed

interface LongStore : LongProvider, Store<Long>
