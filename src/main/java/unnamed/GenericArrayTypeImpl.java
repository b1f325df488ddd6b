/*
 * Reflection Type for a generic array that wraps its component type. Equality and hash depend only
 * on the component, so it equals any GenericArrayType with an equal component, and its name is the
 * component's name plus "[]".
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final
class GenericArrayTypeImpl implements GenericArrayType, ReflectionType {

 public final Type componentType;

 public GenericArrayTypeImpl(Type type) { componentType = type; }

 @Override
 public final boolean equals(
   Object obj) { return obj instanceof GenericArrayType && Objects.equals(componentType,
                                                             ((GenericArrayType) obj).getGenericComponentType()); }

 @Override
 public final Type getGenericComponentType() { return componentType; }

 @Override
 public final String getTypeName() { return Preconditions2.typeName(componentType) + "[]"; }

 /**
  * Hashing only the component keeps this consistent with equals.
  */
 @Override
 public final int hashCode() { return componentType.hashCode(); }

 @Override
 public final String toString() { return getTypeName(); }
}
