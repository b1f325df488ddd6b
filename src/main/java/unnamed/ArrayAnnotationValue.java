/*
 * Holds the raw values of an array-typed annotation member and turns them, on request, into typed
 * element wrappers, one per value and in the same order.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public final class ArrayAnnotationValue extends NamedAnnotationValue implements ArrayValue
{
    public final Object[] values;

    /**
     * Builds a new list on each call by testing each value's runtime class in a fixed order: enum,
     * Annotation, Object[], Class, then anything else as a literal. Every wrapper gets a null
     * name. A nested Object[] becomes another ArrayAnnotationValue, so its own getElements
     * recurses. A primitive array such as int[] is not an Object[] and falls through to
     * LiteralValue. A null value throws NullPointerException at getClass.
     */
    @Override
    public final ArrayList getElements() {
        final Object[] values = this.values;
        final ArrayList list = new ArrayList(values.length);
        for (final Object o : values) {
            o.getClass();
            Object o2 = null;
            chooseElement:
            {
                final Class<?> clazz = o.getClass();
                final List types = AnnotationValueTypes.TYPES;
                Object o3;
                if (Enum.class.isAssignableFrom(clazz)) {
                    o3 = new EnumElementValue(null, (Enum<?>)o);
                }
                else if (o instanceof Annotation) {
                    o3 = new AnnotationElement(null, (Annotation)o);
                }
                else if (o instanceof Object[]) {
                    o3 = new ArrayAnnotationValue(null, (Object[])o);
                }
                else if (o instanceof Class) {
                    o2 = new ClassLiteralValue(null, (Class<?>)o);
                    break chooseElement;
                }
                else {
                    o2 = new LiteralValue(null, o);
                    break chooseElement;
                }
                o2 = o3;
            }
            list.add(o2);
        }
        return list;
    }

    public ArrayAnnotationValue(final ValueName name, final Object[] values) {
        super(name);
        this.values = values;
    }
}
