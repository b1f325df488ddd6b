/*
 * Reflects a Java Class as a class object with names, members and an instance check. Metadata
 * lives in a ClassData built lazily on first use. getSimpleName, getQualifiedName and the member
 * lookups all read their descriptor or properties through it. equals and hashCode compare the
 * object type derived from this instance. toString and computeClassId build a class id straight
 * from the Java class without touching the lazy data.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class JavaClassReflection extends PropertyContainer implements ReflectedClass, JavaClassHolder, ClassifierMarker {
    public static final int NO_VALUE = 0;
    public final LazyValue data;
    public final Class jClass;

    public JavaClassReflection(Class jClass) {
        super();
        jClass.getClass();
        this.jClass = jClass;
        ReflectionLambda supplier1 = new ReflectionLambda(this, 8);
        // Nothing is computed here. ClassData is produced the first time data is invoked, then
        // reused.
        this.data = new LazyValue(supplier1);
    }

    @Override
    public final boolean isInstance(Object obj) {
        List knownClasses = ReflectClassUtil.KNOWN_CLASSES;
        Class jClass = this.jClass;
        jClass.getClass();
        // Classes listed in the function-arity table are checked by arity, not by plain
        // instanceof. So an object matches when it is a function of that arity.
        Number arity = (Integer) ReflectClassUtil.FUNCTION_ARITIES.get(jClass);
        if (arity != null) {
            return ArityChecks.isFunctionOfArity(arity.intValue(), obj);
        }
        Class boxedClass = (Class) ReflectClassUtil.BOXED_CLASSES.get(jClass);
        // When a boxed counterpart is listed for this class, that class is tested instead. A boxed
        // value can then match a primitive class.
        return (boxedClass != null ? boxedClass : jClass).isInstance(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the derived object type. Two instances wrapping equivalent
        // classes are equal, and hashCode uses the same value so the two stay consistent.
        return (obj instanceof JavaClassReflection) && CursorUtil.toObjectType(this).equals(CursorUtil.toObjectType((ReflectedClass) obj));
    }

    @Override // unnamed.JavaClassHolder
    public final Class getJavaClass() {
        return this.jClass;
    }

    @Override
    public final int hashCode() {
        return CursorUtil.toObjectType(this).hashCode();
    }

    @Override
    public final String getSimpleName() {
        LazyProperty simpleName = ((ClassData) this.data.invoke()).simpleName;
        DelegatedProperty property = ClassData.PROPERTIES[3];
        return (String) simpleName.invoke();
    }

    @Override
    public final Collection getMembers() {
        ComponentContext components = getDescriptor();
        // Descriptor kinds with ordinal 2 or 6 report no constructors and get the shared empty
        // collection.
        if (components.getKindOrdinal() != 2 && components.getKindOrdinal() != 6) {
            Collection constructors = components.getConstructors();
            constructors.getClass();
            return constructors;
        }
        return EmptyValues.INSTANCE;
    }

    @Override
    public final String getQualifiedName() {
        LazyProperty qualifiedName = ((ClassData) this.data.invoke()).qualifiedName;
        DelegatedProperty property = ClassData.PROPERTIES[2];
        return (String) qualifiedName.invoke();
    }

    @Override
    public final Collection getFunctionsByName(MemberName name) {
        MemberLookup lookup = getDescriptor().getDefaultType().getMemberScope();
        LookupSource source = LookupSource.FROM_REFLECTION;
        Collection functions = lookup.findFunctions(name, source);
        MemberLookup staticLookup = getDescriptor().getStaticScope();
        staticLookup.getClass();
        // Static-scope functions come first in the result, followed by those from the default
        // type's member scope.
        return CollectionUtils.concat(staticLookup.findFunctions(name, source), functions);
    }

    @Override
    public final LocalFileUpdateService getFunctionByIndex(int i) {
        Class jClass = this.jClass;
        // A DefaultImpls class nested in an interface is redirected to that interface's reflected
        // class. The index is then resolved there.
        if (jClass.getSimpleName().equals("DefaultImpls")) {
            Class declaringClass = jClass.getDeclaringClass();
            if (declaringClass != null && declaringClass.isInterface()) {
                return ((JavaClassReflection) JvmPrimitive.factory.getOrCreateKotlinClass(declaringClass)).getFunctionByIndex(i);
            }
        }
        ComponentContext descriptor = getDescriptor();
        ProtoClassDescriptor classDescriptor = descriptor instanceof ProtoClassDescriptor ? (ProtoClassDescriptor) descriptor : null;
        // Only descriptors read from class metadata can resolve a function by index. For any other
        // kind the method returns null.
        if (classDescriptor == null) {
            return null;
        }
        ClassProto classProto = classDescriptor.classProto;
        ProtoExtension functionExtension = ReflectProtoExtensions.FUNCTION_EXTENSION;
        functionExtension.getClass();
        FunctionProto functionProto = (FunctionProto) NavHelper.getIndexedExtension(classProto, functionExtension, i);
        // Null when the class metadata has no function extension at this index.
        if (functionProto == null) {
            return null;
        }
        ProtoContext context = classDescriptor.context;
        NameTable nameTable = (NameTable) context.nameResolver;
        TypeIndex typeIndex = (TypeIndex) context.typeTable;
        ProtoVersion version = classDescriptor.metadataVersion;
        LoadPropertyFunction loadFuncSig = LoadPropertyFunction.INSTANCE;
        // Combines the found function proto with the class's name table, type table and metadata
        // version to build the function object.
        return (LocalFileUpdateService) ReflectionDeserializer.deserialize(this.jClass, functionProto, nameTable, typeIndex, version, loadFuncSig);
    }

    @Override
    public final Collection getPropertiesByName(MemberName name) {
        MemberLookup lookup = getDescriptor().getDefaultType().getMemberScope();
        LookupSource source = LookupSource.FROM_REFLECTION;
        Collection properties = lookup.findProperties(name, source);
        MemberLookup staticLookup = getDescriptor().getStaticScope();
        staticLookup.getClass();
        return CollectionUtils.concat(staticLookup.findProperties(name, source), properties);
    }

    @Override
    public final String toString() {
        SourceParams classId = computeClassId();
        QualifiedName packageName = classId.getPackageName();
        packageName.getClass();
        // The root package adds no prefix. Otherwise the package name and a dot lead the relative
        // name.
        String prefix = packageName.isRoot() ? "" : packageName.asString().concat(".");
        // Nested names use '$', so for package a.b and relative name Outer.Inner the result is
        // "class a.b.Outer$Inner".
        String relativeName = classId.getRelativeClassName().asString().replace('.', '$');
        relativeName.getClass();
        return "class ".concat(prefix.concat(relativeName));
    }

    /**
     * Derives the class id in a fixed order: arrays, then void, then primitives, then ordinary
     * classes. The first match returns.
     */
    public final SourceParams computeClassId() {
        SourceParams unitClassId = KnownClassIds.UNIT;
        Class jClass = this.jClass;
        jClass.getClass();
        boolean isArray = jClass.isArray();
        PrimitiveKind primitiveType = null;
        if (isArray) {
            Class componentType = jClass.getComponentType();
            componentType.getClass();
            if (componentType.isPrimitive()) {
                // Looks up the primitive kind from the component's simple name, for example "int"
                // for an int array.
                primitiveType = PrimitiveTypes.fromName(componentType.getSimpleName()).getPrimitiveType();
            }
            if (primitiveType != null) {
                return new SourceParams(BuiltInNames.PACKAGE, primitiveType.arrayTypeName);
            }
            // Arrays of non-primitive components all share the generic Array id, whatever the
            // element type.
            return SourceParams.topLevel(BuiltInFqNames.ARRAY.toSafe());
        }
        if (jClass.equals(void.class)) {
            // void maps to the UNIT id, not to a primitive id.
            return KnownClassIds.UNIT;
        }
        if (jClass.isPrimitive()) {
            primitiveType = PrimitiveTypes.fromName(jClass.getSimpleName()).getPrimitiveType();
        }
        if (primitiveType != null) {
            return new SourceParams(BuiltInNames.PACKAGE, primitiveType.typeName);
        }
        SourceParams classId = ReflectClassUtil.getClassId(jClass);
        // Local classes keep their own id. Other classes are mapped to a built-in id when the
        // Java-to-Kotlin table has an entry, and keep their own id when it does not.
        if (!classId.isLocal) {
            String namePrefix = JavaToKotlinMap.NAME_PREFIX;
            SourceParams mappedClassId = JavaToKotlinMap.mapJavaToKotlin(classId.asSingleFqName());
            if (mappedClassId != null) {
                return mappedClassId;
            }
        }
        return classId;
    }

    public final ComponentContext getDescriptor() {
        return ((ClassData) this.data.invoke()).getDescriptor();
    }
}
