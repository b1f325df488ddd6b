/*
 * Serves as the type constructor of a captured type projection. It has no declaration and no
 * parameters, and it is not denotable. Its built-ins come from the projected type's constructor,
 * and it reports exactly one supertype, chosen by the projection's kind.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

import java.util.Collection;
import java.util.List;

public final class CapturedTypeConstructorImpl implements CapturedConstructor {
    public final TypeProjection projection;
    public SupertypesHolder cachedSupertypes;

    public CapturedTypeConstructorImpl(TypeProjection projection2) {
        this.projection = projection2;
        // The kind is read here but not checked.
        projection2.getKind();
    }

    @Override
    public final TypeProjection getProjection() {
        return this.projection;
    }

    @Override
    public final ClassifierRef getDeclaration() {
        return null;
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    @Override
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final BuiltIns getBuiltIns() {
        // Goes from the projection's type to that type's constructor, so the built-ins match those
        // of the projected type.
        return this.projection.getType().getConstructor().getBuiltIns();
    }

    @Override
    public final Collection getSupertypes() {
        ProjectedType type;
        // Kind 3 keeps the projected type as the supertype; any other kind falls back to the
        // built-ins' default type. Either way the list has a single element.
        if (this.projection.getKind() == 3) {
            type = this.projection.getType();
        } else {
            type = getBuiltIns().getDefaultType();
        }
        return ListUtils.listOf(type);
    }

    @Override
    public final String toString() {
        return "CapturedTypeConstructor(" + this.projection + ')';
    }
}
