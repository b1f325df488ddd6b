/*
 * Runtime-retained annotation for types and annotation types; it takes a required value and a
 * namespace that may be omitted.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RuntimeValue
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
public @interface NamespaceValue {

  String value();

  String namespace() default "";

}
