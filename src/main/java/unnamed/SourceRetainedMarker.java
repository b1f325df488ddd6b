package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-retained marker.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SourceRetainedMarker {
}
