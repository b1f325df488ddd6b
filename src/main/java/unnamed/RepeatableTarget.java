/*
 * Declares a documented marker annotation for methods and constructors that stays visible at
 * runtime and may be repeated. Java gathers the repeated uses into the nested Container's value
 * array.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Repeatable(RepeatableTarget.Container.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@RuntimeDocumented
@MarkerAnnotation
public @interface RepeatableTarget {

    // Container keeps the same retention and targets, as Java requires of a valid repeatable
    // container.
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @RuntimeDocumented
    @MarkerAnnotation
    @interface Container {
        RepeatableTarget[] value();
    }
}
