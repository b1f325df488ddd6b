/*
 * Member-less marker annotation; its SOURCE retention keeps it out of class files and runtime.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceRetainedMarker6 {
}
