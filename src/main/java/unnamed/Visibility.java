/*
 * Lists four visibility levels: public, protected, internal and private, declared in that order.
 */
package unnamed;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
