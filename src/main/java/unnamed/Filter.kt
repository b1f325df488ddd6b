/*
 * Single-method test that decides whether a given zero-argument function value matches.
 */
package unnamed

import kotlin.jvm.functions.Function0

interface Filter {
    fun matches(spec: Function0<*>): Boolean
}
