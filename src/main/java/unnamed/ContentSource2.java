/*
 * Interface that extends ContentSource and declares no members of its own.
 */
package unnamed;

public interface ContentSource2 extends ContentSource {
}
