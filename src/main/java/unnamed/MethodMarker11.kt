/*
 * Defines a function annotation, meta-annotated with MetaAnnotation, that nests two annotations
 * for classes or annotation classes. All three have source retention, so none reaches compiled
 * output.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@MetaAnnotation
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
public annotation class MethodMarker11{
    @Target(AnnotationTarget.CLASS, AnnotationTarget.ANNOTATION_CLASS)
    @Retention(AnnotationRetention.SOURCE)
    public annotation class TypeMarker()

    @Target(AnnotationTarget.CLASS, AnnotationTarget.ANNOTATION_CLASS)
    @Retention(AnnotationRetention.SOURCE)
    public annotation class AnnotationMarker()
}
