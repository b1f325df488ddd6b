/*
 * Runtime-retained, documented type qualifier nickname for type uses and type parameters, carrying
 * QualifierMarker and QualifierHierarchyMarker.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierHierarchyMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@QualifierMarker
@javax.annotation.meta.TypeQualifierNickname
public @interface TypeUseMarker31 {
}
