/*
 * Documented, runtime-retained annotation with no elements, itself marked with y87.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@y87
public @interface Marker25 {

}
