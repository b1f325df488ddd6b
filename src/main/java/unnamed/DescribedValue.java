package unnamed;

/**
 * A value whose string form is its description.
 */
@KotlinxSerializable
public abstract class DescribedValue extends JsonLogicRule {
    public static final DescribedValueCompanion Companion = new DescribedValueCompanion();

    /** Returns a descriptive string representation. */
    public abstract String describe();

    @Override
    public String toString() {
        // describe must not call toString, or the two recurse without end.
        return describe();
    }
}
