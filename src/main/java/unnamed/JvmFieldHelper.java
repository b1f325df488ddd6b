/*
 * Helpers for Kotlin JVM naming: the JvmField annotation target, the repeatable-container class
 * id, and deriving a getter name from a property name.
 */
package unnamed;

public abstract class JvmFieldHelper {
    public static final AnnotationTarget JVM_FIELD_ANNOTATION = new AnnotationTarget("kotlin.jvm.JvmField");
    public static final SourceParams REPEATABLE_CONTAINER_ID;

    static {
        SourceParams.topLevel(JVM_FIELD_ANNOTATION);
        SourceParams.topLevel(new AnnotationTarget("kotlin.reflect.jvm.internal.ReflectionFactoryImpl"));
        REPEATABLE_CONTAINER_ID = SourceParams.fromString("kotlin/jvm/internal/RepeatableContainer", false);
    }

    /**
     * A name like isOpen already reads as a getter and is returned unchanged. Any other name,
     * including island, is prefixed with get after capitalize.
     */
    public static final String toGetterName(String str) {
        str.getClass();
        return startsWithIsPrefix(str) ? str : "get".concat(MatrixTransforms.capitalize(str));
    }

    /** True when the name starts with "is" followed by a character that is not a lowercase ASCII letter. */
    public static final boolean startsWithIsPrefix(String str) {
        str.getClass();
        // A bare "is" has no third character, so it is rejected before charAt(2) could go out of
        // range. For isOpen, the 'O' lies outside 'a'..'z', giving true.
        if (IntParser.startsWith(str, "is", false) && str.length() != 2) {
            char charAt = str.charAt(2);
            if (ValueChecks.compare(97, charAt) > 0 || ValueChecks.compare(charAt, 122) > 0) {
                return true;
            }
        }
        return false;
    }
}
