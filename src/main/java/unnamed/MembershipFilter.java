/*
 * A string predicate that returns true only when the string is absent from the source's values.
 * Both mode branches run the same check, so the result never depends on mode.
 */
package unnamed;

public final class MembershipFilter implements UnaryFunction {
    public final int mode;

    public final MembershipSource source;

    public MembershipFilter(MembershipSource source, int i) {
        this.mode = i;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        MembershipSource membershipSource = this.source;

        // Any argument that is not a String throws ClassCastException here.
        String it = (String) obj;

        boolean contains;
        switch (mode) {
            case 0:
                contains = membershipSource.getValues().contains(it);
                break;
            default:
                contains = membershipSource.getValues().contains(it);
                break;
        }
        return !contains;
    }
}
