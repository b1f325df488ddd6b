/*
 * Marker annotation retained only in source, so compiled code never sees it.
 */
package air.com.musclemotion.interfaces;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface WorkoutItemType {
}
