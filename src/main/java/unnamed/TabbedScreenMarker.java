/*
 * A package-private runtime annotation for types with no members, itself annotated with
 * ScreenQualifier and ScreenScope.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@ScreenQualifier
@ScreenScope
@interface TabbedScreenMarker {
}
