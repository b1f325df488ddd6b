package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)  // Annotation will only be visible during source code analysis
@Target({ElementType.TYPE_USE})     // Annotation can be placed on any type usage
@Documented
public @interface SourceRetainedTypeUse {}
