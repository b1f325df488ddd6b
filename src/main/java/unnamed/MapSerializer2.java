/*
 * Serializes bg5 values as plain maps: decoding reads a Map through a jy5 built on pd5.a and wraps
 * it in bg5, and encoding writes the bg5 through the same kind of jy5.
 */
package unnamed;

import java.util.Map;

public final class MapSerializer2 implements qo5 {
    public static final MapSerializer2 INSTANCE = new MapSerializer2();
    public static final eg5 descriptor = eg5.b;

    @Override
    public final to9 a() {
        return descriptor;
    }

    @Override
    public final Object b(t82 decoder) {
        mu.d(decoder);
        lca json = lca.a;
        pd5 json2 = pd5.a;
        return new bg5((Map) new jy5(json2).b(decoder));
    }

    @Override
    public final void d(f23 encoder, Object obj) {
        bg5 map = (bg5) obj;
        // Fails with NullPointerException on a null value.
        map.getClass();
        mu.b(encoder);
        lca json = lca.a;
        pd5 json2 = pd5.a;
        new jy5(json2).d(encoder, map);
    }
}
