/*
 * Wraps a Java Class as a KClass, with instance checks, equality and Kotlin-style names but no
 * full reflection. A static table gives each of 23 listed classes its position in the list.
 * isInstance sends those classes to PrimitiveInstanceCheck with that index, and handles every
 * other class with Class.isInstance. Equality and hashCode both go through
 * CursorUtil.javaObjectType, so the two stay consistent. Names come from CoroutineIntrinsics
 * lookups where they give a result, and from the Java class otherwise.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.reflect.KClass;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public final class ClassReference implements KClass, KDeclarationContainer {
    /**
     * Keys are the listed classes and values are their list positions, from 0 to 22. For example,
     * Function0 maps to 0 and Function10 maps to 10.
     */
    public static final Map<Class<?>, Integer> primitiveIndexes;

    public final Class<?> jClass;

    static {
        Iterable iterable = CollectionsKt.listOf(new Class[]{Function0.class, ResultMapper.class, CoroutineFunction.class,
                TriFunction.class, Function4Callback.class, ArityFunction.class, SixArgFunction.class, ShortType.class,
                UnitType.class, Function9.class, Function10.class, ArrayType.class, TwelveArgFunction.class,
                NothingType.class, ObjectType.class, CharSequenceType.class, ComparableType.class, IterableType.class,
                CollectionType.class, ListType.class, MapType.class, MapEntryType.class, SetType.class});
        // The size hint is the collection's size, or 10 when the iterable does not report one.
        ArrayList<ValuePair> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int i = 0;
        for (Object o : iterable) {
            int i1 = i + 1;
            // The index only goes negative after int overflow, which stops the loop before a wrong
            // index can be stored.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Class<?> c = (Class<?>) o;
            Integer integer = i;
            list.add(new ValuePair(c, integer));
            i = i1;
        }
        primitiveIndexes = CapacityCalculator.toMap(list);
    }

    public ClassReference(Class<?> cls) {
        this.jClass = cls;
    }

    @Override
    public final boolean isInstance(Object obj) {
        Class<?> cls = this.jClass;
        // A hit in the table means the check is delegated with the class's index instead of using
        // Class.isInstance.
        Number number = primitiveIndexes.get(cls);
        if (number != null) {
            return PrimitiveInstanceCheck.isFunctionOfArity(number.intValue(), obj);
        }
        // A primitive class is swapped for the class returned by CursorUtil.javaObjectType before
        // the instance check.
        return (cls.isPrimitive() ? CursorUtil.javaObjectType(JvmPrimitive.instance.kotlinClassOf(cls)) : cls).isInstance(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Both sides go through CursorUtil.javaObjectType, so two references can be equal even
        // when their jClass fields are different Class objects.
        return obj instanceof ClassReference && CursorUtil.javaObjectType(this).equals(CursorUtil.javaObjectType((KClass) obj));
    }

    @Override
    public final Class<?> getJClass() {
        return this.jClass;
    }

    @Override
    public final int hashCode() {
        return CursorUtil.javaObjectType(this).hashCode();
    }

    @Override
    public final String getQualifiedName() {
        Class<?> cls = this.jClass;
        // Anonymous and local classes have no qualified name, so the result is null.
        if (cls.isAnonymousClass() || cls.isLocalClass()) {
            return null;
        }
        if (cls.isArray()) {
            Class<?> componentType = cls.getComponentType();
            // Only a primitive component type gets a mapped name with "Array" appended. Every
            // other array reports "kotlin.Array", and so does a primitive whose lookup returns
            // null.
            String str = componentType.isPrimitive() ? CoroutineIntrinsics.qualifiedNameOf(componentType.getName()) : null;
            if (str != null) {
                str = str.concat("Array");
            }
            return str == null ? "kotlin.Array" : str;
        }
        String f = CoroutineIntrinsics.qualifiedNameOf(cls.getName());
        // The mapped Kotlin name wins, and the canonical Java name is the fallback.
        return f == null ? cls.getCanonicalName() : f;
    }

    @Override
    public final String getSimpleName() {
        Class<?> cls = this.jClass;
        if (cls.isAnonymousClass()) {
            return null;
        }
        if (cls.isLocalClass()) {
            String simpleName = cls.getSimpleName();
            Method enclosingMethod = cls.getEnclosingMethod();
            if (enclosingMethod != null) {
                // The enclosing method's name plus "$" is removed from the front. For example, a
                // simple name "foo$Bar" inside method foo gives "Bar". When that prefix is absent,
                // the whole simple name is returned.
                return StringsKt.substringAfter(simpleName, enclosingMethod.getName() + "$", simpleName);
            }
            Constructor<?> enclosingConstructor = cls.getEnclosingConstructor();
            if (enclosingConstructor == null) {
                // With no enclosing method or constructor, the name is cut at '$', and the whole
                // simple name is the fallback.
                return StringsKt.substringAfterChar('$', simpleName, simpleName);
            }
            return StringsKt.substringAfter(simpleName, enclosingConstructor.getName() + "$", simpleName);
        }
        if (cls.isArray()) {
            Class<?> componentType = cls.getComponentType();
            String str = componentType.isPrimitive() ? CoroutineIntrinsics.simpleNameOf(componentType.getName()) : null;
            if (str != null) {
                str = str.concat("Array");
            }
            return str == null ? "Array" : str;
        }
        String simple = CoroutineIntrinsics.simpleNameOf(cls.getName());
        return simple == null ? cls.getSimpleName() : simple;
    }

    @Override
    public final String toString() {
        // The suffix marks the text as coming from this limited reference type.
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
