/*
 * Compares two type nodes with their equals. It first rejects null arguments with an
 * IllegalArgumentException that names the offending parameter.
 */
package unnamed;

public final class OverridingEqualityChecker implements TypeChecks.EqualityRule {
    public static void throwArgumentNotNull(int i) {
        Object[] objArr = new Object[3];
        // Index 1 names parameter "b". Any other index names "a".
        if (i != 1) {
            objArr[0] = "a";
        } else {
            objArr[0] = "b";
        }
        objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1";
        objArr[2] = "equals";
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
        throw new IllegalArgumentException(message);
    }

    @Override // unnamed.TypeChecks.EqualityRule
    public final boolean equalTypes(TypeNode a, TypeNode b) {
        if (a == null) {
            throwArgumentNotNull(0);
            // throwArgumentNotNull always throws, so this statement is never reached.
            throw null;
        }
        if (b == null) {
            throwArgumentNotNull(1);
            throw null;
        }
        return a.equals(b);
    }
}
