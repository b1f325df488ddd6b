/*
 * An annotation with no members, allowed only on parameters and fields, kept in class files but
 * not readable through runtime reflection, and shown in generated Javadoc.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.PARAMETER, ElementType.FIELD})
@Documented
public @interface ParameterOrFieldMarker {
}
