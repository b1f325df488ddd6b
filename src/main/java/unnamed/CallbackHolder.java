/*
 * Declares an empty Callback interface nested inside an otherwise empty holder interface.
 */
package unnamed;

public interface CallbackHolder {

    public static interface Callback {
    }
}
