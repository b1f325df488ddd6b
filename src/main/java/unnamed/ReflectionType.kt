/*
 * Private interface extending java.lang.reflect.Type with no added members.
 */
package unnamed

import java.lang.reflect.Type

private interface ReflectionType : Type
