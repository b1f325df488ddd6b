/*
 * Abstract w0 subclass holding a zero flags constant and an empty method.
 */
package unnamed;

public abstract class ComposeDefaults extends w0 {
    public static final int DEFAULT_FLAGS = 0;

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }
}
