/*
 * Carries a token's name, value and two flags through Java serialization. On reading, it swaps
 * itself for a ResolvedTheoryToken built from the same four fields.
 */
package unnamed;

import java.io.ObjectStreamException;
import java.io.Serializable;

import org.json.JSONException;

public final class SerializedTheoryToken implements Serializable {
    private static final long serialVersionUID = 20160803001L;

    public final String name;
    public final String value;
    public final boolean flagOne;
    public final boolean flagTwo;

    public SerializedTheoryToken(String name, String value, boolean flagOne, boolean flagTwo) {
        this.name = name;
        this.value = value;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
    }

    /**
     * Java serialization calls this after reading, and the returned object replaces this one in
     * the result.
     */
    private final Object readResolve() throws JSONException, ObjectStreamException {
        Object defaultToken = ResolvedTheoryToken.DEFAULT;
        return new ResolvedTheoryToken(this.name, this.value, this.flagOne, this.flagTwo);
    }
}
