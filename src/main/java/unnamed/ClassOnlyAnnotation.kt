package unnamed

import kotlin.annotation.MustBeDocumented as ExperimentalAnnotation

import kotlin.annotation.AnnotationRetention

@ExperimentalAnnotation()
@Retention(AnnotationRetention.BINARY)
annotation class ClassOnlyAnnotation
