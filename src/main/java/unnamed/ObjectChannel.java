package unnamed;

/**
 * Fixes ValueMapper to Object input and Object output and adds no members of its own.
 */
public interface ObjectChannel extends ValueMapper<Object, Object> {}
