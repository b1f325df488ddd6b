/*
 * Documented marker annotation with no members, kept only in source and absent at run time.
 */
package air.com.musclemotion.interfaces.workout;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface PlanType {}
