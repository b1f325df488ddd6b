/*
 * Runtime-retained annotation for types and annotation types, itself marked TargetMetadata, with
 * one optional string value.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@TargetMetadata
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
public @interface ClassMarker {
    String value() default "";
}
