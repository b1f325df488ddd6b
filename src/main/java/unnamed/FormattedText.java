/*
 * Implements a Kotlin type that carries a message built from an ErrorCode pattern and string
 * arguments, together with a fixed owner, type constructor, argument list and nullability flag.
 * The constructor formats the message once with String.format and stores it in text. makeNullable
 * is the only method that builds a new instance; the annotation and refinement methods only
 * null-check their input and return this unchanged.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import java.util.Arrays;
import java.util.List;

public final class FormattedText extends KotlinTypeImpl {
    public final List arguments;

    public final boolean markedNullable;
    public final TypeFactory factory;
    public final String[] formatArgs;
    public final TypeParameterDescriptor owner;
    public final ErrorCode template;
    public final String text;

    public FormattedText(TypeParameterDescriptor typeParameterDescriptor, TypeFactory typeFactory, ErrorCode errorCode, List list, boolean nullable, String... args) {
        // errorCode and list must be non-null; the owner and factory are stored without a check.
        errorCode.getClass();
        list.getClass();
        this.owner = typeParameterDescriptor;
        this.factory = typeFactory;
        this.template = errorCode;
        this.arguments = list;
        this.markedNullable = nullable;
        this.formatArgs = args;
        String pattern = errorCode.pattern;
        // The String[] is copied into an Object[] and passed to String.format as varargs: with
        // pattern "%s-%s" and args {"a", "b"}, text becomes "a-b". A pattern that needs more
        // arguments than are given makes String.format throw.
        Object[] argsCopy = Arrays.copyOf(args, args.length);
        this.text = String.format(pattern, Arrays.copyOf(argsCopy, argsCopy.length));
    }

    @Override
    public boolean isMarkedNullable() {
        return this.markedNullable;
    }

    @Override
    public ItemCollection3 getAnnotations() {
        // Annotations are always the empty collection, and the with/replace methods below leave
        // that unchanged.
        return ItemCollection3.EMPTY;
    }

    @Override
    public List getArguments() {
        return this.arguments;
    }

    @Override
    public TypeParameterDescriptor getOwner() {
        return this.owner;
    }

    @Override
    public TypeConstructor getTypeConstructor() {
        // The stored factory serves as this type's constructor.
        return this.factory;
    }

    @Override
    public KotlinTypeImpl makeNullable(boolean newNullability) {
        String[] args = this.formatArgs;
        // Copies the format arguments so the new instance has its own array; its constructor
        // formats text again from the same pattern.
        return new FormattedText(owner, factory, template, arguments, newNullability, Arrays.copyOf(args, args.length));
    }

    @Override
    public EvalResult refine(Substitutor kotlinTypeRefiner) {
        kotlinTypeRefiner.getClass();
        return this;
    }

    @Override
    public EvalResult replaceAnnotations(ItemCollection3 newAnnotations) {
        newAnnotations.getClass();
        return this;
    }

    @Override
    public KotlinTypeImpl withAnnotations(ItemCollection3 newAnnotations) {
        newAnnotations.getClass();
        return this;
    }

    @Override
    public KotlinType withScope(Substitutor kotlinTypeRefiner) {
        kotlinTypeRefiner.getClass();
        return this;
    }
}
