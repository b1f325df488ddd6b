/*
 * Stands for a recursive type whose resolved type l0 is set after construction. V and Y delegate
 * to l0, and Y falls back to h0 while l0 is null. The copy-style methods return this unchanged, k0
 * returns null, and equals holds only for the same instance.
 */
package unnamed;

public final class z39 extends s8b
{
    private static final long serialVersionUID = 1L;

    /**
     * Resolved target; it stays null until assigned from outside, a case that Y and toString
     * handle.
     */
    public x95 l0;

    public z39(Class cls, v8b bindings,
            x95 superClass, x95[] superInts,
            int h, Object valueHandler, Object typeHandler, boolean asStatic)
    {
        super(cls, bindings, superClass, superInts,
                h, valueHandler, typeHandler, asStatic);
    }

    @Override
    public final StringBuilder V(StringBuilder sb) {
        return l0.V(sb);
    }

    @Override
    public final x95 Y() {
        return (l0 == null) ? h0 : l0.Y();
    }

    @Override
    public final boolean equals(Object o) {
        // Identity comparison: two placeholders are equal only if they are the same object.
        return (o == this);
    }

    @Override public final boolean g0() { return false; }

    @Override
    public final x95 l0(x95 contentType) { return this; }
    @Override
    public final x95 n0(id5 h) { return this; }
    @Override
    public final x95 r0(Object h) { return this; }
    @Override
    public final x95 p0() { return this; }
    @Override
    public final x95 m0(Object h) { return this; }
    @Override
    public final x95 q0(Object h) { return this; }

    @Override
    public final x95 k0(Class subclass, v8b bindings,
            x95 superClass, x95[] superInts) {
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(40);
        sb.append("[recursive type; ");
        // Prints "[recursive type; " followed by UNRESOLVED or by the class name from l0.c0, for
        // example "[recursive type; java.lang.String" once l0 resolves to a String type.
        if (l0 == null) {
            sb.append("UNRESOLVED");
        } else {
            sb.append(l0.c0.getName());
        }
        return sb.toString();
    }
}
