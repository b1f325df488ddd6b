/*
 * An Element backed by a reflected Field. It returns the field as its member, reports whether it
 * is an enum constant, and maps the field's generic type to one of the JavaType kinds.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class FieldElement extends MemberBase implements Element {
    public final Field field;

    public FieldElement(Field field) {
        this.field = field;
    }

    @Override
    public final Member getMember() {
        return this.field;
    }

    @Override
    public final JavaType getType() {
        Type genericType = this.field.getGenericType();
        // Checks run in order: a primitive class first, then a generic array or array class, then
        // a wildcard, and everything else falls to ClassJavaType. For example, int gives
        // PrimitiveJavaType, String[] or T[] gives ArrayTypeToken, and List<String> gives
        // ClassJavaType.
        return ((genericType instanceof Class) && ((Class) genericType).isPrimitive()) ? new PrimitiveJavaType((Class) genericType) : ((genericType instanceof GenericArrayType) || ((genericType instanceof Class) && ((Class) genericType).isArray())) ? new ArrayTypeToken(genericType) : genericType instanceof WildcardType ? new WildcardTypeImpl((WildcardType) genericType) : new ClassJavaType(genericType);
    }

    @Override
    public final boolean isEnumConstant() {
        return this.field.isEnumConstant();
    }
}
