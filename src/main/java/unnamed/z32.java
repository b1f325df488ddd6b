/*
 * Wraps a data node a, whose v field holds the node, together with its location reference b.
 * a(path) pairs the child reference with the child node at that path. b() is true when the node is
 * not empty, and c() wraps the node's iterator in a p5a. d and e convert the raw value through
 * rz1, and toString prints the key and the value.
 */
package unnamed;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.GenericTypeIndicator;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class z32 {
    public final xw4 a;
    public final l52 b;

    public z32(l52 b, xw4 a) {
        this.a = a;
        this.b = b;
    }

    public final z32 a(String path) {
        l52 childReference = b.c(path);
        p77 childNode = a.v.Y(new mr7(path));
        return new z32(childReference, xw4.b(childNode));
    }

    public final boolean b() {
        return !a.v.isEmpty();
    }

    public final p5a c() {
        Iterator iterator = a.iterator();
        return new p5a(2, this, iterator);
    }

    public final Object d(GenericTypeIndicator indicator) {
        Object value = this.a.v.getValue();
        ConcurrentHashMap mappers = rz1.a;
        // The target type comes from the generic superclass of the indicator's class, so only a
        // direct parameterized subclass works: new GenericTypeIndicator<List<String>>(){} yields
        // List<String>, and any other shape throws DatabaseException.
        Type genericSuperclass = indicator.getClass().getGenericSuperclass();
        if (!(genericSuperclass instanceof ParameterizedType)) {
            throw new DatabaseException("Not a direct subclass of GenericTypeIndicator: " + genericSuperclass);
        }
        ParameterizedType type = (ParameterizedType) genericSuperclass;
        if (!type.getRawType().equals(GenericTypeIndicator.class)) {
            throw new DatabaseException("Not a direct subclass of GenericTypeIndicator: " + genericSuperclass);
        }
        return rz1.c(value, type.getActualTypeArguments()[0]);
    }

    public final Object e(Class valueType) {
        return rz1.b(valueType, a.v.getValue());
    }

    @Override
    public final String toString() {
        return "DataSnapshot { key = " + b.d() + ", value = " + a.v.T0(true) + " }";
    }

}
