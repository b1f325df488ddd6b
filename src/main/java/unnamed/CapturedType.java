/*
 * Represents a captured type as an immutable value built from a type projection, a constructor, a
 * nullability flag and an annotation collection. It has no type arguments of its own.
 * Substitution, nullability and annotation changes each build a new instance that copies the other
 * three fields, except that a nullability request matching the current flag returns the same
 * object.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;

import java.util.List;

public final class CapturedType extends KotlinTypeImpl implements CapturedTypeMarker {
    public final TypeProjection projection;
    public final CapturedTypeConstructorImpl typeParameter;
    public final boolean nullable;
    public final ItemCollection3 annotations;

    public CapturedType(TypeProjection typeProjection, CapturedTypeConstructorImpl capturedTypeConstructorImpl, boolean z, ItemCollection3 itemCollection3) {
        // Calling getClass on each reference argument throws NullPointerException at once for a
        // null projection or annotation collection; the constructor argument is not checked.
        typeProjection.getClass();
        itemCollection3.getClass();
        this.projection = typeProjection;
        this.typeParameter = capturedTypeConstructorImpl;
        this.nullable = z;
        this.annotations = itemCollection3;
    }

    @Override
    public final List getArguments() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final ItemCollection3 getAnnotations2() {
        return this.annotations;
    }

    @Override
    public final TypeConstructor getClassifierInfo() {
        return ErrorFactory.create(1, true);
    }

    @Override
    public final TypeParameterDescriptor getTypeParameterDescriptor() {
        return this.typeParameter;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.nullable;
    }

    @Override
    public final String toString() {
        // A nullable type prints with a trailing question mark, so a projection printing as P
        // gives Captured(P)? and the non-nullable form gives Captured(P).
        return "Captured(" + this.projection + ')' + (this.nullable ? "?" : "");
    }

    @Override
    public final EvalResult substitute(TypeSubstitution typeSubstitution) {
        // Only the projection is substituted; the constructor, nullability and annotations carry
        // over unchanged, so the result stays a captured type.
        typeSubstitution.getClass();
        return new CapturedType(this.projection.substitute(typeSubstitution), this.typeParameter, this.nullable, this.annotations);
    }

    @Override
    public final KotlinType withNullability(boolean z) {
        // Returning this when the flag already matches avoids allocating a copy.
        if (z == this.nullable) {
            return this;
        }
        return new CapturedType(this.projection, this.typeParameter, z, this.annotations);
    }

    @Override
    public final KotlinType substituteArgument(TypeSubstitution typeSubstitution) {
        typeSubstitution.getClass();
        return new CapturedType(this.projection.substitute(typeSubstitution), this.typeParameter, this.nullable, this.annotations);
    }

    @Override
    public final KotlinTypeImpl makeNullable(boolean z) {
        if (z == this.nullable) {
            return this;
        }
        return new CapturedType(this.projection, this.typeParameter, z, this.annotations);
    }

    @Override
    public final KotlinTypeImpl replaceAnnotations(ItemCollection3 itemCollection3) {
        itemCollection3.getClass();
        return new CapturedType(this.projection, this.typeParameter, this.nullable, itemCollection3);
    }
}
