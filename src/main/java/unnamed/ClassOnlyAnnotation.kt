package unnamed

import kotlin.annotation.AnnotationRetention

@ExperimentalAnnotation()
@Retention(AnnotationRetention.BINARY)
annotation class ClassOnlyAnnotation
