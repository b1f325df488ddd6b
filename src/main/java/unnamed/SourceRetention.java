/*
 * Marks code only for the source level. It has no members and the annotation is dropped at
 * compilation.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceRetention {
}
