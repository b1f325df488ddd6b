/*
 * Marker annotation kept only in source, so it is discarded during compilation and never visible
 * at runtime.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CompileOnlyAnnotation {
}
