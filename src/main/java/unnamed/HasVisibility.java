/*
 * Interface that adds a visibility getter to h82.
 */
package unnamed;

public interface HasVisibility extends h82 {
    qk2 getVisibility();
}
