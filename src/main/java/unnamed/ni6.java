/*
 * Value type wrapping a single long copied from gl1.T, with equality and hashing based only on
 * that long. The static block builds one instance from a fresh gl1 and calls pnb.H for 0 through
 * 7, discarding every result.
 */
package unnamed;

public class ni6 {
    public final long a;

    static {
        gl1 gl = new gl1();
        new ni6(gl);
        pnb.H(0);
        pnb.H(1);
        pnb.H(2);
        pnb.H(3);
        pnb.H(4);
        pnb.H(5);
        pnb.H(6);
        pnb.H(7);
    }

    public ni6(final gl1 gl) {
        // read only for its class-initialisation side effect
        String loaded = pnb.a;
        this.a = gl.T;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ni6 && this.a == ((ni6) o).a);
    }

    @Override
    public final int hashCode() {
        final long a = this.a;
        // This is the usual long-to-int fold multiplied by 31^4 = 923521; for example, a = 1
        // hashes to 923521.
        return 923521 * (int) (a ^ a >>> 32);
    }
}
