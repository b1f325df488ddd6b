/*
 * Finds, once for a shared instance, the Class-typed field that stores the element or key type
 * inside EnumSet and EnumMap, and makes it accessible. Either field is null if no single matching
 * field can be identified.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.EnumMap;
import java.util.EnumSet;

public final class ReflectionFields {
    public static final ReflectionFields instance = new ReflectionFields();
    public final Field enumSetTypeField;
    public final Field enumMapTypeField;

    public ReflectionFields() {
        this.enumSetTypeField = findElementTypeField(EnumSet.class);
        this.enumMapTypeField = findElementTypeField(EnumMap.class);
    }

    public static Field findElementTypeField(Class type) {
        Annotation[] annotations = ReflectionSupport.ANNOTATIONS;
        Field[] declaredFields = type.getDeclaredFields();
        int length = declaredFields.length;

        Field field = null;
        int i;
        for (i = 0; i < length; ++i) {
            Field candidate = declaredFields[i];
            // A field named "elementType" of type Class is preferred over any other Class-typed
            // field.
            if ("elementType".equals(candidate.getName()) && candidate.getType() == Class.class) {
                field = candidate;
                break;
            }
        }

        if (field == null) {
            // fall back to the only Class-typed field, if there is exactly one
            for (i = 0; i < length; ++i) {
                Field candidate = declaredFields[i];
                if (candidate.getType() == Class.class) {
                    // A second Class-typed field makes the choice ambiguous, so the result becomes
                    // null. For example, two Class fields and no elementType field give null.
                    if (field != null) {
                        field = null;
                        break;
                    }

                    field = candidate;
                }
            }
        }

        if (field != null) {
            try {
                // If setAccessible throws, the exception is swallowed and the field is still
                // returned.
                field.setAccessible(true);
            } catch (Throwable ignored) {
            }

            return field;
        } else {
            return null;
        }
    }
}
