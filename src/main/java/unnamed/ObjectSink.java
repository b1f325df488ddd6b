/*
 * Fixes ValueMapper to Object input and Object output, adding no members.
 */
package unnamed;

public interface ObjectSink extends ValueMapper<Object, Object> {
}
