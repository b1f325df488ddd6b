/*
 * Documented, runtime-retained annotation for methods and constructors that may be applied more
 * than once; repeated uses are gathered into RepeatableContainer.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@e18
@Documented
@Repeatable(RepeatableMarker6.RepeatableContainer.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@qx4
public @interface RepeatableMarker6 {

    @e18
    @qx4
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @interface RepeatableContainer {
        // Holds the repeated annotations; the container's retention and targets match
        // RepeatableMarker6, as @Repeatable requires.
        RepeatableMarker6[] value();
    }
}
