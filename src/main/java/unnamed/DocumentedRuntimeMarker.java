/*
 * Annotation with no members, kept at runtime and shown in generated documentation.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@DocumentedMeta
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
@RetentionMeta
public @interface DocumentedRuntimeMarker {
}
