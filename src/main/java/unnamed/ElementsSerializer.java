/*
 * Writes every element of a container through a single element serializer. Kind 0 treats the value
 * as an Iterable, and any other kind treats it as a Java array.
 */
package unnamed;

import java.lang.reflect.Array;

public final class ElementsSerializer extends NavHelper {
    public final int kind;
    public final NavHelper elementSerializer;

    public ElementsSerializer(NavHelper jsonSerializer, int i) {
        this.kind = i;
        this.elementSerializer = jsonSerializer;
    }

    @Override
    public final void write(ValueWriter valueWriter, Object obj) {
        NavHelper elementSerializer = this.elementSerializer;
        switch (this.kind) {
            case 0:
                Iterable iterable = (Iterable) obj;
                // A null container writes nothing. A null element is still passed to the element
                // serializer.
                if (iterable != null) {
                    for (Object element : iterable) {
                        elementSerializer.write(valueWriter, element);
                    }
                }
                return;
            default:
                if (obj != null) {
                    // Array.getLength and Array.get also accept primitive arrays, boxing each
                    // element. A non-array value makes them throw IllegalArgumentException.
                    int length = Array.getLength(obj);
                    for (int i = 0; i < length; i++) {
                        elementSerializer.write(valueWriter, Array.get(obj, i));
                    }
                }
                return;
        }
    }
}
