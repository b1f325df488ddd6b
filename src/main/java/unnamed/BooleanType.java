/*
 * Boolean primitive type; the shared BOOLEAN instance pairs it with ResultMappers.BOOLEAN_MAPPER.
 */
package unnamed;

public final class BooleanType extends PrimitiveType {
    public static final BooleanType BOOLEAN = new BooleanType("Boolean", ResultMappers.BOOLEAN_MAPPER);

    public BooleanType(String name, ResultMapper mapper) {
        super(name, mapper);
    }
}
