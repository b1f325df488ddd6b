/*
 * Immutable bundle mapping string keys to byte arrays, compared and hashed by array content rather
 * than by identity. merge builds the next bundle by applying a BoundingBox's removals and then its
 * typed puts, and it returns the same instance when nothing changed. getExoLength reads one entry
 * back as a long.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ByteMapBundle implements ByteMapHolder {
    public static final ByteMapBundle EMPTY = new ByteMapBundle(Collections.emptyMap());
    public final Map entries;
    /**
     * 0 means not yet computed, so a bundle whose real hash is 0 recomputes it on every call.
     */
    public int hashCache;
    public ByteMapBundle(Map map) {
        // unmodifiableMap wraps the given map without copying it, so callers must not change that
        // map afterwards.
        entries = Collections.unmodifiableMap(map);
    }

    public static boolean contentsEqual(Map map1, Map map2) {
        if (map1.size() != map2.size()) return false;
        for (Map.Entry entry : (Set<Map.Entry>)map1.entrySet()) {
            if (!Arrays.equals((byte[])entry.getValue(), (byte[])map2.get(entry.getKey()))) return false;
        }
        return true;
    }

    public final ByteMapBundle merge(BoundingBox box) {
        HashMap map = new HashMap(entries);
        // Keys in secondary are removed first, so a key also present in primary ends up with its
        // new value.
        List list = Collections.unmodifiableList(new ArrayList((ArrayList)box.secondary));
        for (int i = 0; i < list.size(); i++) {
            map.remove(list.get(i));
        }
        HashMap map2 = new HashMap((HashMap)box.primary);
        for (Map.Entry entry : (Set<Map.Entry>)map2.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                byte[] bArr = (byte[]) value;
                // Incoming byte arrays are copied, so the bundle does not share arrays with the
                // box.
                entry.setValue(Arrays.copyOf(bArr, bArr.length));
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>)Collections.unmodifiableMap(map2).entrySet()) {
            String str = (String)entry2.getKey();
            Object value2 = entry2.getValue();
            byte[] byteArray;
            if (value2 instanceof Long) {
                // Longs become 8 big-endian bytes, e.g. 1L becomes seven zero bytes followed by 1;
                // strings become UTF-8 bytes.
                byteArray = ByteBuffer.allocate(8).putLong((((Long) value2).longValue())).array();
            } else {
                if (value2 instanceof String) {
                    byteArray = ((String) value2).getBytes(StandardCharsets.UTF_8);
                } else {
                    if (!(value2 instanceof byte[])) {
                        // Any other value type calls Preconditions3.fail, and merge returns null
                        // instead of a bundle.
                        Preconditions3.fail();
                        return null;
                    }
                    byteArray = (byte[]) value2;
                }
            }
            map.put(str, byteArray);
        }
        // An unchanged merge returns this, not an equal copy.
        return contentsEqual(this.entries, map) ? this : new ByteMapBundle(map);
    }

    public final long getExoLength() {
        byte[] bArr = (byte[])this.entries.get("exo_len");
        // Reads the first 8 bytes of exo_len as a big-endian long; -1 means the key is absent.
        return bArr != null ? ByteBuffer.wrap(bArr).getLong() : -1L;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other != null && ByteMapBundle.class == other.getClass() && contentsEqual(this.entries, ((ByteMapBundle)other).entries);
    }

    @Override
    public final int hashCode() {
        if (this.hashCache == 0) {
            int result = 0;
            for (Map.Entry entry : (Set<Map.Entry>)this.entries.entrySet()) {
                int keyHash = ((String)entry.getKey()).hashCode();
                int valueHash = Arrays.hashCode((byte[])entry.getValue());
                result += keyHash ^ valueHash;
            }
            this.hashCache = result;
        }
        return this.hashCache;
    }
}
