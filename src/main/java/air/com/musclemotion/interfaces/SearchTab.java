/*
 * Source-retained marker annotation, discarded at compile time and invisible to reflection at
 * runtime.
 */
package air.com.musclemotion.interfaces;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface SearchTab {
}
