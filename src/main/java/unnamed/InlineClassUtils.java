/*
 * Treats a descriptor as an inline class only when it reports isInline() and is one of four fixed
 * descriptors.
 */
package unnamed;

import java.util.Set;

public abstract class InlineClassUtils {

    public static final Set inlineClasses = ly.B0(new to9[]{adb.b, fdb.b, ocb.b, ldb.b});

    public static final boolean isInlineClass(to9 descriptor) {
        return descriptor.isInline()
                ? inlineClasses.contains(descriptor)
                : false;
    }
}
