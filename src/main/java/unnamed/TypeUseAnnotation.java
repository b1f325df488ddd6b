/*
 * Documented annotation, kept at run time, for type uses and type parameters, carrying the
 * QualifierMeta, HierarchyMeta, SubtypeMeta, DefaultMeta and MetaAnnotation marks.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierMeta
@HierarchyMeta
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeMeta
@DefaultMeta
@MetaAnnotation
public @interface TypeUseAnnotation {
}
