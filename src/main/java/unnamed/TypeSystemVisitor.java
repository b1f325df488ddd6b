/*
 * Declares the queries and factories a type system implementation must supply over nodes, simple
 * nodes, references, arguments, parameters and components, on top of TypeSystemBase. Results of
 * some methods feed others by type: getComponent yields the TypeComponent the component queries
 * take, getParameter the TypeParameterRef used by isSubtypeOf and getArity, and getArguments the
 * list read by getArgumentCount and getArgumentAt. No behavior is defined here, so every rule
 * comes from the implementation.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttribute;
import kotlin.jvm.internal.TypeReference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public interface TypeSystemVisitor extends TypeSystemBase {
    HolderResult resolveHolder(TypeHolder holder);

    TypeParameterRef getParameter(TypeNode type, int index);

    boolean isGeneric(TypeReference reference);

    boolean isSimpleNullable(SimpleTypeNode type);

    /**
     * Argument references from getArgument, getDeclaredArgument and getArgumentAt are what
     * isWildcardArgument, getArgumentKind and getArgumentType accept.
     */
    TypeArgumentRef getArgument(SimpleTypeNode type, int index);

    boolean isDeprecated(TypeNode type);

    boolean isLocal(TypeNode type);

    SimpleTypeNode unwrapSimple(SimpleTypeNode type);

    TypeArgumentRef getDeclaredArgument(TypeReference reference, int index);

    /**
     * The create methods, withNullability, toKotlinTypeImpl and the bound getters return
     * KotlinTypeImpl, while toKotlinType, getArgumentType, getComponentType and createIntersection
     * return plain KotlinType.
     */
    KotlinTypeImpl createTypeVariable(TypeDescriptor descriptor);

    void bindType(SimpleTypeNode type, TypeNode target);

    TypeReference normalize(TypeReference reference);

    boolean isSubtypeOf(TypeParameterRef parameter, TypeNode type);

    /**
     * Index parameters here carry no declared range; getParameterCount and getArgumentCount are
     * the only sizes this interface exposes.
     */
    int getParameterCount(TypeReference reference);

    boolean isWildcardArgument(TypeArgumentRef argument);

    int getArgumentKind(TypeArgumentRef argument);

    TypeArgumentList getArguments(SimpleTypeNode type);

    void validateSimple(SimpleTypeNode type);

    TypeAttribute getAttribute(TypeComponent component);

    boolean isSimpleError(SimpleTypeNode type);

    KotlinTypeImpl createArrayType(TypeReference reference);

    /**
     * Returns a raw Collection, as getMembers returns a raw Set, so element types are unchecked
     * for callers.
     */
    Collection getSupertypes(TypeNode type);

    boolean isPrimitive(TypeNode type);

    boolean isComponentFinal(TypeComponent component);

    void releaseSimple(SimpleTypeNode type);

    int getArgumentCount(TypeArgumentList arguments);

    KotlinType toKotlinType(TypeReference reference);

    void initialize(TypeReference reference);

    boolean isSimpleStub(SimpleTypeNode type);

    KotlinType getArgumentType(TypeArgumentRef argument);

    TypeComponent getComponent(SimpleTypeNode type);

    KotlinTypeImpl createWildcardType(TypeDescriptor descriptor);

    boolean isRaw(TypeNode type);

    boolean isSameType(TypeNode first, TypeNode second);

    KotlinTypeImpl getLowerBound(TypeReference reference);

    TypeScope getEnclosingScope(TypeReference reference);

    boolean isNullableType(TypeNode type);

    TypeConstructorRef getConstructor(TypeReference reference);

    boolean isErrorType(KotlinType type);

    boolean isFlexible(TypeNode type);

    int getArity(TypeParameterRef parameter);

    KotlinTypeImpl createFromSource(TypeSource source);

    KotlinType getComponentType(TypeComponent component);

    boolean isDynamic(TypeNode type);

    Set getMembers(SimpleTypeNode type);

    boolean isComponentMutable(TypeComponent component);

    boolean isSimpleMarked(SimpleTypeNode type);

    TypeArgumentRef getArgumentAt(TypeArgumentList arguments, int index);

    int getComponentIndex(TypeComponent component);

    boolean isReferenceNullable(TypeReference reference);

    TypeOrigin getOrigin(SimpleTypeNode type);

    TypeCapture capture(SimpleTypeNode type);

    KotlinTypeImpl withNullability(SimpleTypeNode type, boolean nullable);

    TypeQueryResult query(TypeQuery query);

    boolean isSimpleDefinite(SimpleTypeNode type);

    KotlinTypeImpl toKotlinTypeImpl(SimpleTypeNode type);

    int getTypeDepth(TypeNode type);

    KotlinTypeImpl getUpperBound(TypeReference reference);

    TypeConstructorRef getSimpleConstructor(SimpleTypeNode type);

    boolean isSimpleClassType(SimpleTypeNode type);

    /**
     * Takes a raw ArrayList, so nothing here restricts what the list holds.
     */
    KotlinType createIntersection(ArrayList types);

    TypeResolution resolve(TypeReference reference);
}
