/*
 * Annotation with no elements; SOURCE retention drops it at compile time.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@MetaAnnotation
public @interface SourceOnlyMarker {
}
