/*
 * Runtime-retained marker for methods and constructors that can be applied more than once to the
 * same element. Repeats are gathered into RepeatableMarkerContainer, which declares the same
 * retention, targets and meta-annotations as the annotation it holds.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Repeatable(RepeatableMarker5.RepeatableMarkerContainer.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@MetaMarker
@ElementMarker
public @interface RepeatableMarker5 {

    // Holds repeated RepeatableMarker5 annotations.
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @MetaMarker
    @ElementMarker
    @interface RepeatableMarkerContainer {
        // Repeated markers in the order they were written.
        RepeatableMarker5[] value();
    }
}
