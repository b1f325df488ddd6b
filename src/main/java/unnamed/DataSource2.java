/*
 * Single-method interface whose implementers return a snapshot as a uw8 value.
 */
package unnamed;

public interface DataSource2 {
    uw8 getSnapshot();
}
