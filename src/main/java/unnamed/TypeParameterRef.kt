/*
 * Describes a named type parameter as a Kotlin classifier with upper bounds.
 */
package unnamed

import kotlin.reflect.KClassifier

public interface TypeParameterRef : KClassifier {

    public val name: String

    public val upperBounds: List<*>
}
