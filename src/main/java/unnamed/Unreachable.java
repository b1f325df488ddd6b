/*
 * Every public method ends by throwing Kotlin's NoWhenBranchMatchedException, directly in fail or
 * by calling it, so none returns normally.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The outlined throw of a `when` that matched no branch. */
public final class Unreachable {
    /**
     * Private, so the class is never instantiated.
     */
    private Unreachable() {
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreach() {
        fail();
    }

    public static void noBranchMatched() {
        fail();
    }

    public static void noWhenBranchMatched() {
        fail();
    }

    public static void reportUnreachable() {
        fail();
    }

    public static void raise() {
        fail();
    }
}
