/*
 * A Box of Float that declares no members of its own.
 */
package unnamed

interface FloatValueProvider : Box<Float>
