package unnamed

import kotlin.reflect.KClassifier as Classifier

public interface TypeParameterRef : Classifier {

    public val name: String

    /**
     * Element type is unspecified; callers must check each bound before use.
     */
    public val upperBounds: List<*>
}
