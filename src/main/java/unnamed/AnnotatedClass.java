/*
 * Describes one Java class for annotation-driven introspection: the raw class, an optional
 * resolved type, a mix-in class matched member by member against the target, an annotation lookup,
 * type bindings and helper resolvers. Three builders each compute their result once and cache it.
 * buildProperties gathers constructors and static methods, buildMethods gathers methods through a
 * MemberCollector, and buildFields gathers fields through a PropertyCollector. When no resolved
 * type is held, every builder returns an empty result. equals and hashCode depend on the raw class
 * alone.
 */
package unnamed;

import com.fasterxml.jackson.databind.introspect.AnnotatedConstructor;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.fasterxml.jackson.databind.introspect.MemberKey;
import com.fasterxml.jackson.databind.jsontype.SubtypeResolver;
import com.fasterxml.jackson.databind.type.TypeBindings;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.fasterxml.jackson.databind.jsontype.TypeResolverBuilder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AnnotatedClass extends ArrayUtils implements ValueTypeInfo {
    /**
     * Shared result for a class with no resolved type: no default constructor, and empty
     * constructor and static-method lists; the trailing 8 is passed through unchanged.
     */
    public static final EventListener2 EMPTY_PROPERTIES = new EventListener2(null, Collections.EMPTY_LIST, Collections.EMPTY_LIST, 8);
    public final AnnotationLookup annotations;
    public transient Boolean cachedFlag;
    /**
     * The three caches are null until the matching build method first runs, and each build method
     * fills its own cache.
     */
    public List cachedFields;
    public MemberMap cachedMethods;
    public EventListener2 cachedProperties;
    /**
     * Extra types whose members buildMethods merges after the raw type's own, each with a mix-in
     * looked up through typeResolverFactory.
     */
    public final List memberTypes;
    public final Class mixInClass;
    public final Class rawClass;
    public final SubtypeResolver subtypeResolver;
    /**
     * When null, buildProperties, buildMethods and buildFields all return empty results without
     * touching the collectors.
     */
    public final ArgumentType superTypeInfo;
    public final TypeBindings typeBindings;
    public final TypeFactory typeFactory;
    public final TypeResolverBuilder typeResolverFactory;

    /**
     * Holds no resolved type, no mix-in, empty annotations and empty bindings, so every build
     * method on this instance returns an empty result.
     */
    public AnnotatedClass(Class rawClass) {
        super(0);
        this.superTypeInfo = null;
        this.rawClass = rawClass;
        this.memberTypes = Collections.EMPTY_LIST;
        this.mixInClass = null;
        this.annotations = JsonParser.EMPTY;
        this.typeBindings = TypeBindings.EMPTY;
        this.subtypeResolver = null;
        this.typeResolverFactory = null;
        this.typeFactory = null;
    }

    public AnnotatedClass(ArgumentType argumentType, Class cls, List list, Class cls2, AnnotationLookup annotationLookup, TypeBindings typeBindings, SubtypeResolver subtypeResolver, TypeResolverBuilder typeResolverBuilder, TypeFactory typeFactory) {
        super(0);
        this.superTypeInfo = argumentType;
        this.rawClass = cls;
        this.memberTypes = list;
        this.mixInClass = cls2;
        this.annotations = annotationLookup;
        this.typeBindings = typeBindings;
        this.subtypeResolver = subtypeResolver;
        this.typeResolverFactory = typeResolverBuilder;
        this.typeFactory = typeFactory;
    }

    @Override
    public final Annotation getAnnotation(Class cls) {
        return this.annotations.get(cls);
    }

    @Override
    public final String getName() {
        return this.rawClass.getName();
    }

    @Override
    public final Class getRawType() {
        return this.rawClass;
    }

    @Override
    public final ArgumentType getType() {
        return this.superTypeInfo;
    }

    /**
     * Resolves the given reflective type against this class's own type bindings, with no context
     * type.
     */
    @Override
    public final ArgumentType resolveType(Type type) {
        return this.typeFactory.constructType(null, type, this.typeBindings);
    }

    /**
     * Two instances are equal when they wrap the same Class object, whatever their mix-ins or
     * bindings. hashCode uses the class name, which equal classes share.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!ClassUtils.isInstance(AnnotatedClass.class, obj)) {
            return false;
        }
        return ((AnnotatedClass) obj).rawClass == this.rawClass;
    }

    @Override
    public final int hashCode() {
        return this.rawClass.getName().hashCode();
    }

    /**
     * Computes the constructor and static-method view once: the zero-parameter constructor, the
     * other constructors and the static methods of the resolved type's raw class. Each is paired
     * with the mix-in member of the same signature when one exists, then filtered by the subtype
     * resolver. The result is cached in cachedProperties.
     */
    public final EventListener2 buildProperties() {
        EventListener2 eventListener2 = this.cachedProperties;
        if (eventListener2 == null) {
            ArgumentType argumentType = this.superTypeInfo;
            if (argumentType == null) {
                eventListener2 = EMPTY_PROPERTIES;
            } else {
                SubtypeResolver subtypeResolver = this.subtypeResolver;
                PropertyCollector propertyCollector = new PropertyCollector(subtypeResolver, this);
                Class cls = argumentType.rawType;
                ConstructorInfo constructorInfo = null;
                List list = null;
                // Enum constructors are never collected, so an enum ends with no default
                // constructor and an empty constructor list. Non-synthetic constructors are split
                // into the zero-parameter one and the rest.
                if (!cls.isEnum()) {
                    ConstructorInfo[] constructorInfoArrConstructorsOf = ClassUtils.constructorsOf(cls);
                    for (ConstructorInfo constructorInfo2 : constructorInfoArrConstructorsOf) {
                        if (!constructorInfo2.constructor.isSynthetic()) {
                            int i = constructorInfo2.paramCount;
                            // A negative paramCount means it was not counted yet. The count is
                            // stored back so later passes reuse it.
                            if (i < 0) {
                                i = constructorInfo2.constructor.getParameterTypes().length;
                                constructorInfo2.paramCount = i;
                            }
                            if (i == 0) {
                                constructorInfo = constructorInfo2;
                            } else {
                                if (list == null) {
                                    list = new ArrayList();
                                }
                                list.add(constructorInfo2);
                            }
                        }
                    }
                }
                Class cls2 = this.mixInClass;
                List list2;
                collectConstructors:
                {
                    int size;
                    if (list == null) {
                        list2 = Collections.EMPTY_LIST;
                        // With no constructors at all the block is left early, so mix-in matching
                        // is skipped and list2 stays the immutable empty list.
                        if (constructorInfo == null) {
                            break collectConstructors;
                        }
                        size = 0;
                    } else {
                        size = list.size();
                        // list2 is pre-filled with nulls so that it runs parallel to list: slot i
                        // holds the annotated form of list's constructor i.
                        list2 = new ArrayList(size);
                        for (int i2 = 0; i2 < size; i2++) {
                            list2.add(null);
                        }
                    }
                    if (cls2 != null) {
                        MemberKey[] memberKeyArr = null;
                        // The mix-in's constructors are not filtered for synthetic ones. Only
                        // their signatures decide whether they match.
                        for (ConstructorInfo constructorInfo3 : ClassUtils.constructorsOf(cls2)) {
                            int i3 = constructorInfo3.paramCount;
                            Constructor a = constructorInfo3.constructor;
                            if (i3 < 0) {
                                i3 = a.getParameterTypes().length;
                                constructorInfo3.paramCount = i3;
                            }
                            if (i3 == 0) {
                                if (constructorInfo != null) {
                                    // A zero-parameter mix-in constructor pairs with the target's
                                    // default constructor. Clearing constructorInfo stops the
                                    // fallback at 190 from replacing this pairing.
                                    propertyCollector.defaultCtor = propertyCollector.ctorAnnotations(constructorInfo, constructorInfo3);
                                    constructorInfo = null;
                                }
                            } else if (list != null) {
                                // Keys for the target constructors are built lazily, only once a
                                // mix-in constructor with parameters appears.
                                if (memberKeyArr == null) {
                                    memberKeyArr = new MemberKey[size];
                                    for (int i4 = 0; i4 < size; i4++) {
                                        memberKeyArr[i4] = new MemberKey(((ConstructorInfo) list.get(i4)).constructor);
                                    }
                                }
                                MemberKey memberKey = new MemberKey(a);
                                for (int i5 = 0; i5 < size; i5++) {
                                    // MemberKey compares signatures, so a mix-in (String, int)
                                    // constructor fills the slot of the target's (String, int)
                                    // constructor. Only the first equal key is used.
                                    if (memberKey.equals(memberKeyArr[i5])) {
                                        list2.set(i5, propertyCollector.paramAnnotations((ConstructorInfo) list.get(i5), constructorInfo3));
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (constructorInfo != null) {
                        propertyCollector.defaultCtor = propertyCollector.ctorAnnotations(constructorInfo, null);
                    }
                    // Slots that no mix-in constructor filled are annotated without a mix-in, so
                    // afterwards every entry of list2 is non-null.
                    for (int i6 = 0; i6 < size; i6++) {
                        if (((AnnotatedConstructor) list2.get(i6)) == null) {
                            list2.set(i6, propertyCollector.paramAnnotations((ConstructorInfo) list.get(i6), null));
                        }
                    }
                }
                // Only static methods of the raw class are gathered here. They are matched against
                // the mix-in in the same slot-by-slot way as the constructors.
                List list3 = null;
                for (Method method : ClassUtils.methodsOf(cls)) {
                    if (Modifier.isStatic(method.getModifiers())) {
                        if (list3 == null) {
                            list3 = new ArrayList();
                        }
                        list3.add(method);
                    }
                }
                List list4;
                if (list3 == null) {
                    list4 = Collections.EMPTY_LIST;
                } else {
                    int size2 = list3.size();
                    ArrayList arrayList = new ArrayList(size2);
                    for (int i7 = 0; i7 < size2; i7++) {
                        arrayList.add(null);
                    }
                    if (cls2 != null) {
                        // Mix-in statics come from getDeclaredMethods, so only methods declared
                        // directly on the mix-in class can match.
                        Method[] declaredMethods = cls2.getDeclaredMethods();
                        MemberKey[] memberKeyArr2 = null;
                        for (Method method2 : declaredMethods) {
                            if (Modifier.isStatic(method2.getModifiers())) {
                                if (memberKeyArr2 == null) {
                                    memberKeyArr2 = new MemberKey[size2];
                                    for (int i8 = 0; i8 < size2; i8++) {
                                        memberKeyArr2[i8] = new MemberKey((Method) list3.get(i8));
                                    }
                                }
                                MemberKey memberKey2 = new MemberKey(method2);
                                for (int i9 = 0; i9 < size2; i9++) {
                                    if (memberKey2.equals(memberKeyArr2[i9])) {
                                        arrayList.set(i9, propertyCollector.methodAnnotations((Method) list3.get(i9), method2));
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    for (int i10 = 0; i10 < size2; i10++) {
                        if (((AnnotatedMethod) arrayList.get(i10)) == null) {
                            arrayList.set(i10, propertyCollector.methodAnnotations((Method) list3.get(i10), null));
                        }
                    }
                    list4 = arrayList;
                }
                // Members that the resolver reports as ignored are dropped. The loops run
                // backwards so removals do not shift indices still to be visited. An empty
                // immutable list makes its loop run zero times.
                if (subtypeResolver != null) {
                    AnnotatedConstructor annotatedConstructor = (AnnotatedConstructor) propertyCollector.defaultCtor;
                    if (annotatedConstructor != null && subtypeResolver.isIgnored(annotatedConstructor)) {
                        propertyCollector.defaultCtor = null;
                    }
                    for (int size3 = list2.size() - 1; size3 >= 0; size3--) {
                        if (subtypeResolver.isIgnored((AbstractMemberWrapper) list2.get(size3))) {
                            list2.remove(size3);
                        }
                    }
                    for (int size4 = list4.size() - 1; size4 >= 0; size4--) {
                        if (subtypeResolver.isIgnored((AbstractMemberWrapper) list4.get(size4))) {
                            list4.remove(size4);
                        }
                    }
                }
                eventListener2 = new EventListener2((AnnotatedConstructor) propertyCollector.defaultCtor, list2, list4, 8);
            }
            this.cachedProperties = eventListener2;
        }
        return eventListener2;
    }

    /**
     * Computes the method map once and caches it. Members are collected from the raw type and its
     * mix-in, then from each member type, into one LinkedHashMap keyed by signature, so
     * first-insertion order is kept. Holders are then turned into AnnotatedMethods.
     */
    public final MemberMap buildMethods() {
        MemberMap memberMap = this.cachedMethods;
        if (memberMap == null) {
            MemberMap memberMap2;
            ArgumentType argumentType = this.superTypeInfo;
            if (argumentType != null) {
                Class cls = argumentType.rawType;
                MemberCollector memberCollector = new MemberCollector(this.subtypeResolver, this.typeResolverFactory);
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                memberCollector.addMembers(this, cls, linkedHashMap, this.mixInClass);
                Iterator it = this.memberTypes.iterator();
                while (it.hasNext()) {
                    ArgumentType argumentType2 = (ArgumentType) it.next();
                    TypeResolverBuilder typeResolverBuilder = memberCollector.typeResolver;
                    // For each member type, a DataSource4 built from that type's own bindings is
                    // passed in place of this class. The mix-in is null when there is no type
                    // resolver builder.
                    memberCollector.addMembers(new DataSource4(this.typeFactory, ((JavaTypeBase) argumentType2).typeBindings, 20, false), argumentType2.rawType, linkedHashMap, typeResolverBuilder == null ? null : typeResolverBuilder.resolveClass(argumentType2.rawType));
                }
                TypeResolverBuilder typeResolverBuilder2 = memberCollector.typeResolver;
                if (typeResolverBuilder2 != null) {
                    // A mix-in registered for Object adds its members last, on top of everything
                    // collected so far.
                    Class objectMixIn = typeResolverBuilder2.resolveClass(Object.class);
                    if (objectMixIn != null) {
                        memberCollector.addMixInMembers(this, cls, linkedHashMap, objectMixIn);
                        if (memberCollector.subtypeResolver != null && !linkedHashMap.isEmpty()) {
                            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                                MemberKey memberKey = (MemberKey) entry.getKey();
                                // Only the no-argument hashCode entry gets Object's own method as
                                // its accessor, with Object.hashCode's declared annotations merged
                                // into those already gathered. This happens only when a subtype
                                // resolver is present.
                                if ("hashCode".equals(memberKey.name) && memberKey.paramTypes.length == 0) {
                                    try {
                                        Method declaredMethod = Object.class.getDeclaredMethod(memberKey.name, new Class[0]);
                                        if (declaredMethod != null) {
                                            MethodHolder methodHolder = (MethodHolder) entry.getValue();
                                            methodHolder.annotations = memberCollector.mergeAnnotations(methodHolder.annotations, declaredMethod.getDeclaredAnnotations());
                                            methodHolder.accessor = declaredMethod;
                                        }
                                    } catch (Exception unused) {
                                    }
                                }
                            }
                        }
                    }
                }
                if (linkedHashMap.isEmpty()) {
                    memberMap2 = new MemberMap();
                } else {
                    LinkedHashMap map = new LinkedHashMap(linkedHashMap.size());
                    for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        MethodHolder methodHolder2 = (MethodHolder) entry2.getValue();
                        Method method = methodHolder2.accessor;
                        // Holders that never received an accessor produce no AnnotatedMethod and
                        // are left out of the map.
                        AnnotatedMethod annotatedMethod = method == null ? null : new AnnotatedMethod(methodHolder2.propName, method, methodHolder2.annotations.asMap(), null);
                        if (annotatedMethod != null) {
                            map.put(entry2.getKey(), annotatedMethod);
                        }
                    }
                    memberMap2 = new MemberMap();
                    memberMap2.entries = map;
                }
            } else {
                memberMap2 = new MemberMap();
            }
            this.cachedMethods = memberMap2;
            return memberMap2;
        }
        return memberMap;
    }

    /**
     * Computes the field list once and caches it. The PropertyCollector returns a map of holders,
     * and each holder becomes a FieldInfo in the map's value order. A null map or a missing
     * resolved type gives the immutable empty list.
     */
    public final List buildFields() {
        List list = this.cachedFields;
        if (list == null) {
            ArgumentType argumentType = this.superTypeInfo;
            if (argumentType == null) {
                list = Collections.EMPTY_LIST;
            } else {
                Map mapCollectFields = new PropertyCollector(this.subtypeResolver, this.typeFactory, this.typeResolverFactory).collectFields(this, argumentType);
                if (mapCollectFields == null) {
                    list = Collections.EMPTY_LIST;
                } else {
                    ArrayList arrayList = new ArrayList(mapCollectFields.size());
                    for (FieldHolder fieldHolder : (Collection<FieldHolder>) mapCollectFields.values()) {
                        arrayList.add(new FieldInfo(fieldHolder.name, fieldHolder.field, fieldHolder.annotations.asMap()));
                    }
                    list = arrayList;
                }
            }
            this.cachedFields = list;
        }
        return list;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[AnnotedClass ");
        return TextUtil.appendClassName(this.rawClass, sb, "]");
    }
}
