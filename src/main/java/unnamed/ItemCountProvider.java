/*
 * Supplies a single integer count.
 */
package unnamed;

public interface ItemCountProvider {
    int getCount();
}
