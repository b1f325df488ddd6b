/*
 * Documented type-use marker with source retention, so it is not written to class files and has no
 * runtime effect.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(value = RetentionPolicy.SOURCE)
@Target(value = { ElementType.TYPE_USE })
public @interface TypeUseNullable2 {
}
