/*
 * Gson TypeAdapter that converts between a JSON token stream and a tree of JsonTreeNode values:
 * arrays, objects, single values and null. read and write only delegate to the static readTree and
 * writeTree. Reading is iterative: each container is attached to its parent as soon as it is
 * opened, and the parent is pushed on a deque until the child is finished. Writing recurses once
 * per nesting level. The private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Map;

public class JsonElementAdapter extends TypeAdapter {
    public static final JsonElementAdapter INSTANCE = new JsonElementAdapter();

    private JsonElementAdapter() {
    }

    public static JsonTreeNode readTree(JsonReader reader) {
        JsonTreeNode jsonArrayNode;
        // Ordinal 0 starts a JsonArrayNode after reader.R0() and ordinal 2 a JsonObjectNode after
        // reader.H0(); any other token is a single value handled by readTerminal.
        int peekedToken = reader.x();
        int ordinal = AnalyticsLogger.ordinalOf(peekedToken);
        if (ordinal == 0) {
            reader.R0();
            jsonArrayNode = new JsonArrayNode();
        } else if (ordinal != 2) {
            jsonArrayNode = null;
        } else {
            reader.H0();
            jsonArrayNode = new JsonObjectNode();
        }
        if (jsonArrayNode == null) {
            return readTerminal(reader, peekedToken);
        }
        // Holds the enclosing containers, so nesting depth grows this deque and not the Java call
        // stack.
        ArrayDeque arrayDeque = new ArrayDeque();
        while (true) {
            boolean hasNext = reader.hasNext();
            if (hasNext) {
                // Member names are read only inside objects; array children carry a null name that
                // is never used.
                String name = jsonArrayNode instanceof JsonObjectNode ? reader.m0() : null;
                int peekedToken2 = reader.x();
                int ordinal2 = AnalyticsLogger.ordinalOf(peekedToken2);
                JsonTreeNode child = null;
                if (ordinal2 == 0) {
                    reader.R0();
                    child = new JsonArrayNode();
                } else if (ordinal2 == 2) {
                    reader.H0();
                    child = new JsonObjectNode();
                }
                // Recorded before child may be replaced by a terminal value, so only real
                // containers are descended into.
                boolean isContainer = child != null;
                if (child == null) {
                    child = readTerminal(reader, peekedToken2);
                }
                // The child is linked to its parent before its own contents are read, so the tree
                // is connected even while it is still being filled.
                if (jsonArrayNode instanceof JsonArrayNode) {
                    ((JsonArrayNode) jsonArrayNode).elements.add(child);
                } else {
                    ((JsonObjectNode) jsonArrayNode).members.put(name, child);
                }
                // Descend: the current container waits on the deque while the loop reads the
                // child's elements.
                if (isContainer) {
                    arrayDeque.addLast(jsonArrayNode);
                    jsonArrayNode = child;
                }
            } else {
                // With no elements left, the current container is closed with N0 for arrays or O1
                // for objects, and its parent is resumed. For [1,[2]] the root is pushed while [2]
                // is read, popped after it closes, and returned once the deque is empty.
                if (jsonArrayNode instanceof JsonArrayNode) {
                    reader.N0();
                } else {
                    reader.O1();
                }
                if (arrayDeque.isEmpty()) {
                    return jsonArrayNode;
                }
                jsonArrayNode = (JsonTreeNode) arrayDeque.removeLast();
            }
        }
    }

    public static JsonTreeNode readTerminal(JsonReader reader, int peek) {
        int ordinal = AnalyticsLogger.ordinalOf(peek);
        // Ordinal 5 is read as a string, 6 as a number kept as its text in LazyNumber, 7 as a
        // boolean and 8 as null; anything else goes to CoroutineErrors.fail with the token's name.
        if (ordinal != 5) {
            if (ordinal != 6) {
                if (ordinal != 7) {
                    if (ordinal != 8) {
                        CoroutineErrors.fail("Unexpected token: ".concat(StringUtils.tokenName(peek)));
                        return null;
                    }
                    reader.s();
                    return JsonNullNode.INSTANCE;
                }
                return new JsonValueNode(Boolean.valueOf(reader.q()));
            }
            String str = reader.b1();
            return new JsonValueNode(new LazyNumber(str));
        }
        JsonValueNode primitive = new JsonValueNode(reader.b1());
        return primitive;
    }

    public static void writeTree(JsonWriter out, JsonTreeNode value) {
        // A null Java reference and a JsonNullNode are both written as JSON null through out.o().
        if (value == null || (value instanceof JsonNullNode)) {
            out.o();
            return;
        }
        if (value instanceof JsonValueNode) {
            JsonValueNode primitive = value.asValue();
            Object obj = primitive.value;
            // Number values go to w, Boolean values to D, and every other value is written as a
            // string through x.
            if (obj instanceof Number) {
                out.w(primitive.asNumber());
                return;
            } else if (obj instanceof Boolean) {
                out.D(primitive.asBoolean());
                return;
            } else {
                out.x(primitive.asString());
                return;
            }
        }
        if (value instanceof JsonArrayNode) {
            out.R0();
            Iterator it = value.asArray().elements.iterator();
            while (it.hasNext()) {
                writeTree(out, (JsonTreeNode) it.next());
            }
            out.N0();
            return;
        }
        // Object members are written as a name via e followed by the recursively written value, in
        // the order TreeEntrySet iterates them.
        if (value instanceof JsonObjectNode) {
            out.H0();
            Iterator it2 = ((TreeEntrySet) value.asObject().members.entrySet()).iterator();
            while (((TreeEntryIterator) it2).hasNext()) {
                Map.Entry entry = ((TreeEntryIterator) it2).nextEntry();
                out.e((String) entry.getKey());
                writeTree(out, (JsonTreeNode) entry.getValue());
            }
            out.O1();
            return;
        }
        // Any other JsonTreeNode subclass is reported with its class through
        // Logger3.failWithClass.
        Logger3.failWithClass(value.getClass(), "Couldn't write ");
    }

    @Override
    public final Object read(JsonReader reader) {
        return readTree(reader);
    }

    @Override
    public final void write(JsonWriter writer, Object obj) {
        writeTree(writer, (JsonTreeNode) obj);
    }
}
