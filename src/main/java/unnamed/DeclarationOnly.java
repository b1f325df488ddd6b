/*
 * Runtime-retained marker with declaration meta-annotation; its empty target list allows no direct
 * use site.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@DeclarationMeta
@Documented
@Retention( RetentionPolicy.RUNTIME )
@Target( {} )
@javax.annotation.meta.TypeQualifierNickname
public @interface DeclarationOnly {
}
