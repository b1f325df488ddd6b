/*
 * Interface exposing one shared Placeholder instance as its DEFAULT constant.
 */
package unnamed;

public interface DefaultHolder {
    public static final Placeholder DEFAULT = new Placeholder();
}
