/*
 * Names a ResultMapper with the same type parameters. It adds no members of its own.
 */
package unnamed;

public interface Transformer<P, R> extends ResultMapper<P, R> {
}
