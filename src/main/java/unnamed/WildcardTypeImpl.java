/*
 * Wraps a java.lang.reflect WildcardType and turns its single bound into the matching ReflectType.
 * resolveBound prefers a lower bound over an upper bound and maps primitives, arrays, nested
 * wildcards and other types to their own wrapper classes. It returns null for an unbounded or
 * Object-bounded wildcard. Annotations are always reported as empty.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

public final class WildcardTypeImpl extends ReflectType implements Annotated {
    public final WildcardType reflectType;

    public WildcardTypeImpl(WildcardType reflectType) {
        this.reflectType = reflectType;
    }

    @Override
    public final boolean hasUpperBound() {
        Type[] reflectJavaUpperBounds = this.reflectType.getUpperBounds();
        // Reflection reports Object as the upper bound of both ? and ? super T, so this is true
        // only for forms like ? extends Number.
        return !Intrinsics.areEqual(ArgumentsAccess.firstOf(reflectJavaUpperBounds), Object.class);
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final ReflectType resolveBound() {
        ReflectType reflectJavaArrayTypeToken;
        ReflectType reflectJavaClassType;
        Type[] reflectJavaUpperBounds = this.reflectType.getUpperBounds();
        Type[] reflectJavaLowerBounds = this.reflectType.getLowerBounds();
        // More than one bound on either side is handed to Preconditions3.unsupported; null is
        // returned if that call returns.
        if ((reflectJavaUpperBounds.length > 1) || (reflectJavaLowerBounds.length > 1)) {
            Preconditions3.unsupported(this.reflectType, "Wildcard types with many bounds are not yet supported: ");
            return null;
        } else if (reflectJavaLowerBounds.length == 1) {
            Type element = (Type) ArgumentsAccess.singleOf(reflectJavaLowerBounds);
            if (element instanceof Class) {
                Class<?> cls = (Class) element;
                if (cls.isPrimitive()) {
                    return new PrimitiveType(cls);
                }
            }
            // Both a generic array such as List<String>[] and an array Class such as int[] become
            // an ArrayTypeToken.
            if ((element instanceof GenericArrayType) || (((element instanceof Class) && ((Class) element).isArray()) ? 1 : 0) == 1) {
                return new ArrayTypeToken(element);
            }
            if (element instanceof WildcardType) {
                reflectJavaClassType = new WildcardTypeImpl((WildcardType) element);
            } else {
                reflectJavaClassType = new ClassType(element);
            }
            return reflectJavaClassType;
        } else if (reflectJavaUpperBounds.length == 1) {
            Type type = (Type) ArgumentsAccess.singleOf(reflectJavaUpperBounds);
            // An Object upper bound carries no information, so ? and ? extends Object resolve to
            // null.
            if (Intrinsics.areEqual(type, Object.class)) {
                return null;
            }
            if (type instanceof Class) {
                Class<?> cls2 = (Class) type;
                if (cls2.isPrimitive()) {
                    return new PrimitiveType(cls2);
                }
            }
            if ((type instanceof GenericArrayType) || (((type instanceof Class) && ((Class) type).isArray()) ? 1 : 0) == 1) {
                return new ArrayTypeToken(type);
            }
            if (type instanceof WildcardType) {
                reflectJavaArrayTypeToken = new WildcardTypeImpl((WildcardType) type);
            } else {
                reflectJavaArrayTypeToken = new ClassType(type);
            }
            return reflectJavaArrayTypeToken;
        }
        // Reached only when both bound arrays are empty.
        return null;
    }

    @Override
    public final Type getReflectType() {
        return this.reflectType;
    }
}
