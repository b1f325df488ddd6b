/*
 * Runtime-retained annotation for type uses and type parameters, carrying several marker
 * meta-annotations and the javax type qualifier nickname marker.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierMarker
@MetaMarker
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@ScopeMarker
@javax.annotation.meta.TypeQualifierNickname
@AliasMarker
public @interface TypeUseMarker21 {
}
