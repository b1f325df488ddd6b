package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention only: absent from class files and invisible to reflection.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SourceRetention {
}
