/*
 * Mutable pair of an untyped value and a ViewModelStore2, with no behavior.
 */
package unnamed;

public final class ValueHolder5 {
    public Object value;
    public ViewModelStore2 listener;
}
