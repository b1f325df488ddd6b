/*
 * Abstract base for simple types. The generic nullability and annotation copies delegate to
 * makeNullable and replaceAnnotations, which subclasses implement.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * Base for simple types; {@link #toString()} renders the annotations, the constructor,
 * the type arguments and the nullability marker.
 */
public abstract class KotlinTypeImpl extends KotlinType implements PlainTypeMarker, ArgumentListMarker {
    public abstract KotlinTypeImpl makeNullable(boolean nullable);

    public abstract KotlinTypeImpl replaceAnnotations(ItemCollection3 newAnnotations);

    @Override
    public KotlinType withNullability(boolean z) {
        return makeNullable(z);
    }

    @Override
    public KotlinType withAnnotations(ItemCollection3 annotations) {
        return replaceAnnotations(annotations);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Node2 aVar : getAnnotations()) {
            // Each annotation is rendered and wrapped as "[...] " in front of the constructor, so
            // two annotations produce two bracketed prefixes.
            String[] parts = {"[", TypeRenderer.DEFAULT.renderAnnotation(aVar, null), "] "};
            for (String part : parts) {
                sb.append(part);
            }
        }
        sb.append(getConstructor());
        if (!getArguments().isEmpty()) {
            // Arguments are joined with ", " between angle brackets, so two arguments give Foo<A,
            // B>; an empty list adds nothing.
            CollectionUtils.joinTo(getArguments(), sb, ", ", "<", ">", null, 112);
        }
        if (isMarkedNullable()) {
            // A marked-nullable type ends with "?", as in Foo<A>?.
            sb.append("?");
        }
        return sb.toString();
    }
}
