/*
 * Marker annotation retained only in source, absent from compiled classes.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceOnlyMarker14 {
}
