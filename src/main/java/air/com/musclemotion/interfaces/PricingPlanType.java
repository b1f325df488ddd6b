/*
 * Annotation kept only in source; the compiler drops it, so it has no runtime effect.
 */
package air.com.musclemotion.interfaces;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface PricingPlanType {
}
