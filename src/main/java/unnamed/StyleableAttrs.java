/*
 * Holds 29 int arrays, each assigned once in the static initializer before any field can be read.
 * Twelve are empty and seventeen hold between one and seven values.
 */
package unnamed;

public abstract class StyleableAttrs {
    public static final int[] a;
    public static final int[] b;
    public static final int[] c;
    public static final int[] d;
    public static final int[] e;
    public static final int[] f;
    public static final int[] g;
    public static final int[] h;
    public static final int[] i;
    public static final int[] j;
    public static final int[] k;
    public static final int[] l;
    public static final int[] m;
    public static final int[] n;
    public static final int[] o;
    public static final int[] p;
    public static final int[] q;
    public static final int[] r;
    public static final int[] s;
    public static final int[] t;
    public static final int[] u;
    public static final int[] v;
    public static final int[] w;
    public static final int[] x;
    public static final int[] y;
    public static final int[] z;

    public static final int[] A;
    public static final int[] B;
    public static final int[] C;

    static {
        // Twelve arrays, a, e, i, j, n, o, r, s, v, x, y and z, are empty, so any index into them
        // throws ArrayIndexOutOfBoundsException.
        a = new int[] {};

        // Sizes range from one value, in b, c and k, to seven, in h.
        b = new int[] {16842931};

        c = new int[] {16843071};

        // Each of the 17 non-empty arrays lists its values in ascending order, smaller values
        // always ahead of larger ones.
        d = new int[] {2130968667, 2130968674, 2130968858, 2130969313, 2130970048, 2130970238};

        e = new int[] {};

        f = new int[] {16843033, 2130970006, 2130970220, 2130970221};

        g = new int[] {16843074, 2130970211, 2130970212, 2130970213};

        h = new int[] {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

        i = new int[] {};

        j = new int[] {};

        k = new int[] {2130968635};

        l = new int[] {16843016, 2130968799, 2130968800, 2130968801};

        m = new int[] {16843015, 2130968759, 2130968773, 2130968774};

        n = new int[] {};

        o = new int[] {};

        p = new int[] {16843436, 16843437};

        q = new int[] {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

        r = new int[] {};

        s = new int[] {};

        t = new int[] {16843126, 16843465, 2130969760};

        u = new int[] {2130969764, 2130969771};

        v = new int[] {};

        w = new int[] {16842930, 16843126, 16843131, 16843362, 2130969810};

        x = new int[] {};

        y = new int[] {};

        z = new int[] {};

        // A, B and C are separate fields from a, b and c, since Java names are case-sensitive.
        A = new int[] {16842752, 16842970, 2130969766, 2130969769, 2130970190};

        B = new int[] {16842964, 2130968676, 2130968677};

        C = new int[] {16842960, 16842994, 16842995};
    }
}
