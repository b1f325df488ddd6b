/*
 * Serializable abstract base that declares presence, value-access and equality methods and has no
 * state or behavior of its own; subclasses supply all of it, including equals and hashCode.
 */
package unnamed;

import java.io.Serializable;

public abstract class MaybeValue implements Serializable {
    private static final long serialVersionUID = 0L;

    public abstract boolean isPresent();

    @Override
    public abstract boolean equals(Object object);

    @Override
    public abstract int hashCode();

    public abstract Object get();

    public abstract Object or(com.google.common.base.Supplier fallback);

    public abstract Object orNull();

}
