/*
 * Package-private runtime annotation for types, carrying the TypeMeta and ScopeMeta
 * meta-annotations.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@TypeMeta
@ScopeMeta
/* package */ @interface TypeMarker13 {}
