/*
 * AdapterFactory whose create always throws AssertionError. The public int constructor ignores its
 * argument and delegates to the private one, so it is the only way to build an instance outside
 * the class.
 */
package unnamed;

public class NoOpFactory implements AdapterFactory {
    private NoOpFactory() {
    }

    @Override // unnamed.AdapterFactory
    public final ValueAdapter create(AdapterProvider adapterProvider, TypeRef typeRef) {
        throw new AssertionError("Factory should not be used");
    }

    public NoOpFactory(int i) {
        this();
    }
}
