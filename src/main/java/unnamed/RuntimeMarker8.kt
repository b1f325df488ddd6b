/*
 * With no explicit retention, Kotlin keeps this annotation visible at runtime.
 */
package unnamed

annotation class RuntimeMarker8()
