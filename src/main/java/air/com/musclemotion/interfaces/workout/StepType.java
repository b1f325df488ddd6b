/*
 * Documented annotation with no members, retained in source only and invisible to reflection.
 */
package air.com.musclemotion.interfaces.workout;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface StepType {}
