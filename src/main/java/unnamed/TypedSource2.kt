package unnamed

import java.lang.reflect.Type

/**
 * Adds a java.lang.reflect.Type to what Source5 offers.
 */
interface TypedSource2: Source5 {
    fun getReflectType(): Type
}
