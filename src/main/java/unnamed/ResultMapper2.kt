/*
 * Maps a ResultWrapper to a value of any type, possibly null.
 */
package unnamed

public interface ResultMapper2 {
    public fun map(result: ResultWrapper): Any?
}
