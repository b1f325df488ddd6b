/*
 * Resolves a type parameter only when it is a TypeVariableRef, returning null otherwise; a star
 * projection is rebuilt as a TypeProjectionImpl with kind code 3 over the same type, and any other
 * projection is returned unchanged.
 */
package unnamed;

public final class ResolvedTypeFactory extends TypeResolverBase {
    @Override
    public final TypeProjection resolveType(TypeParameterDescriptor descriptor) {
        TypeVariableRef descriptorRef = descriptor instanceof TypeVariableRef ? (TypeVariableRef) descriptor : null;
        if (descriptorRef == null) {
            return null;
        }
        if (descriptorRef.getProjection().isStarProjection()) {
            return new TypeProjectionImpl(3, descriptorRef.getProjection().getType());
        }
        return descriptorRef.getProjection();
    }
}
