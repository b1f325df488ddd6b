/*
 * Read-only key/value pair usable as a map entry and serializable. setValue always throws
 * UnsupportedOperationException, so the pair never changes after construction.
 */
package unnamed;

import java.io.Serializable;

public final class SimpleEntry extends BaseMapEntry implements Serializable
{
    private static final long serialVersionUID = 0L;
    public final Object key;
    public final Object value;
    
    public SimpleEntry(final Object key, final Object value) {
        super(0);
        this.key = key;
        this.value = value;
    }
    
    @Override
    public final Object getKey() {
        return this.key;
    }
    
    @Override
    public final Object getValue() {
        return this.value;
    }
    
    /**
     * Callers needing a different value must build a new SimpleEntry.
     */
    @Override
    public final Object setValue(final Object o) {
        throw new UnsupportedOperationException();
    }
}
