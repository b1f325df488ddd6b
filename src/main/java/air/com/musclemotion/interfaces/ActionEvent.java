/*
 * Marker annotation with source retention, so the compiler discards it and nothing reads it at
 * runtime.
 */
package air.com.musclemotion.interfaces;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface ActionEvent {
}
