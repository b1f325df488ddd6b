/*
 * Runtime-retained annotation for methods and constructors, itself marked with AnnotationMarker.
 * It is repeatable, and the compiler wraps several uses on one element into the nested Container,
 * whose value holds them.
 */
package unnamed;

import unnamed.MethodMarker11.AnnotationMarker;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Repeatable(RepeatableMarker.Container.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@AnnotationMarker
public @interface RepeatableMarker {
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @AnnotationMarker
    @interface Container {
        RepeatableMarker[] value();
    }
}
