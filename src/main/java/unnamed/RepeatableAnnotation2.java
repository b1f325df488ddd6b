/*
 * Method and constructor annotation that may be repeated on one element. Repeats are gathered into
 * the nested Container, which must retain at least as long and allow no more targets.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Internal
@Repeatable(RepeatableAnnotation2.Container.class)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@ApiMarker
public @interface RepeatableAnnotation2 {

    @Internal
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @ApiMarker
    public @interface Container {
        // Holds every repeated instance found on the element.
        RepeatableAnnotation2[] value();
    }
}
