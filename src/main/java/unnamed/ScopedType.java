/*
 * Declares a public interface that extends x84 without adding members.
 */
package unnamed;

public interface ScopedType extends x84 {
}
