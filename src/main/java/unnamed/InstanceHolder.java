/*
 * Holds a static SignUpWithEmailViewModel slot and a zero default flag.
 */
package unnamed;

public final class InstanceHolder {
    public static final int DEFAULT_FLAG = 0;

    static SignUpWithEmailViewModel viewModel;
}
