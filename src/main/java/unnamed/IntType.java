/*
 * Type descriptor for integers, with one shared "Int" instance using ResultMappers.DEFAULT.
 */
package unnamed;

public final class IntType extends AbstractType {
    public static final IntType TYPE_INT = new IntType("Int", ResultMappers.DEFAULT);

    public IntType(String name, ValueFunction mapper) {
        super(name, mapper);
    }
}
