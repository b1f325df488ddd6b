/*
 * Runtime-visible annotation for type uses and type parameters, marked as a JSR-305 type qualifier
 * nickname and carrying QualifierMetaAnnotation.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@QualifierMetaAnnotation
@javax.annotation.meta.TypeQualifierNickname
public @interface TypeQualifier { }
