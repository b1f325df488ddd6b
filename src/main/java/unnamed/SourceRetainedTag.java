package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-retained tag.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SourceRetainedTag {
}
