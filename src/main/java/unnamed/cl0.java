/*
 * Six argument value kinds for a Bundle, selected by r: 0 boolean, 1 float, 2 integer, 3 long, 4
 * reference, any other string. Each kind reads a value from a Bundle under a key, names itself,
 * parses it from text and writes it back. Only r of 5 also has its own text encoding for a Uri.
 * Integer and reference share the same int handling. Reads and parses throw when a stored or given
 * value does not fit.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class cl0 extends t27 {
    public final int r;

    public cl0(boolean z, int i) {
        super(z);
        this.r = i;
    }

    @Override // unnamed.t27
    public final Object a(Bundle bundle, String str) {
        switch (this.r) {
            case 0:
                // Returns null when the key is missing or r45.q0 holds for it.
                if (bundle.containsKey(str) && !r45.q0(bundle, str)) {
                    boolean z = bundle.getBoolean(str, false);
                    // Reading with two defaults tells a stored false from an entry that is not a
                    // boolean: false, then true, means no boolean is stored, and the branch calls
                    // s45.k0 with the key and throws.
                    if (!z && bundle.getBoolean(str, true)) {
                        s45.k0(str);
                        throw null;
                    }
                    return Boolean.valueOf(z);
                }
                return null;
            case 1:
                // Both defaults come back only when the key holds no float
                float f = bundle.getFloat(str, Float.MIN_VALUE);
                if (f == Float.MIN_VALUE && bundle.getFloat(str, Float.MAX_VALUE) == Float.MAX_VALUE) {
                    s45.k0(str);
                    throw null;
                }
                return Float.valueOf(f);
            case 2:
                // Integer and reference reads both go through r45.g0.
                return r45.g0(bundle, str);
            case 3:
                long j = bundle.getLong(str, Long.MIN_VALUE);
                // A stored Long.MIN_VALUE still reads back as itself under the MAX_VALUE default,
                // so it is accepted.
                if (j == Long.MIN_VALUE && bundle.getLong(str, Long.MAX_VALUE) == Long.MAX_VALUE) {
                    s45.k0(str);
                    throw null;
                }
                return Long.valueOf(j);
            case 4:
                return r45.g0(bundle, str);
            default:
                // A missing key gives null, while a present key whose string is null ends in
                // s45.k0 and a throw.
                if (bundle.containsKey(str) && !r45.q0(bundle, str)) {
                    String string = bundle.getString(str);
                    if (string != null) {
                        return string;
                    }
                    s45.k0(str);
                    throw null;
                }
                return null;
        }
    }

    /**
     * Type name for each r, matching the branches of a, d and e.
     */
    @Override // unnamed.t27
    public final String b() {
        switch (this.r) {
            case 0:
                return "boolean";
            case 1:
                return "float";
            case 2:
                return "integer";
            case 3:
                return "long";
            case 4:
                return "reference";
            default:
                return "string";
        }
    }

    @Override // unnamed.t27
    public final Object d(String str) {
        switch (this.r) {
            case 0:
                // Only the exact lowercase "true" and "false" are accepted. Anything else is
                // reported and rejected with IllegalArgumentException.
                if (str.equals("true")) {
                    return true;
                }
                if (str.equals("false")) {
                    return false;
                }
                CoroutineErrors.reportError("A boolean NavType only accepts \"true\" or \"false\" values.");
                throw new IllegalArgumentException("A boolean NavType only accepts \"true\" or \"false\" values.");
            case 1:
                // Float.parseFloat throws NumberFormatException for malformed text.
                return Float.valueOf(Float.parseFloat(str));
            case 2:
                // When zca.U matches "0x", the first two characters are dropped and the rest is
                // parsed in base 16, so "0x1F" gives 31. Otherwise the text is parsed as decimal,
                // and a bad digit throws NumberFormatException.
                if (zca.U(str, "0x", false)) {
                    String substring = str.substring(2);
                    r45.N(16);
                    return Integer.valueOf(Integer.parseInt(substring, 16));
                }
                return Integer.valueOf(Integer.parseInt(str));
            case 3:
                String number = str;
                // When zca.N matches "L", number becomes StringUtils.substring(1, 0, str). The 0x
                // test below still checks str, but both parses read number.
                if (zca.N(str, "L", false)) {
                    number = StringUtils.substring(1, 0, str);
                }
                if (zca.U(str, "0x", false)) {
                    String substring2 = number.substring(2);
                    r45.N(16);
                    return Long.valueOf(Long.parseLong(substring2, 16));
                }
                return Long.valueOf(Long.parseLong(number));
            case 4:
                if (zca.U(str, "0x", false)) {
                    String substring3 = str.substring(2);
                    r45.N(16);
                    return Integer.valueOf(Integer.parseInt(substring3, 16));
                }
                return Integer.valueOf(Integer.parseInt(str));
            default:
                // The literal text "null" maps to a null string; any other text is returned
                // unchanged.
                if (str.equals("null")) {
                    return null;
                }
                return str;
        }
    }

    @Override // unnamed.t27
    public final void e(Bundle bundle, String str, Object obj) {
        switch (this.r) {
            case 0:
                // Values are cast without checks: a wrong type throws ClassCastException and a
                // null number throws NullPointerException on unboxing.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                bundle.putBoolean(str, booleanValue);
                return;
            case 1:
                // Any Number is narrowed through floatValue, so a Double loses precision.
                float floatValue = ((Number) obj).floatValue();
                bundle.putFloat(str, floatValue);
                return;
            case 2:
                int intValue = ((Number) obj).intValue();
                bundle.putInt(str, intValue);
                return;
            case 3:
                long longValue = ((Number) obj).longValue();
                bundle.putLong(str, longValue);
                return;
            case 4:
                // Reference ids are stored as plain ints, as in case 2.
                int i = ((Number) obj).intValue();
                bundle.putInt(str, i);
                return;
            default:
                String str2 = (String) obj;
                // A null string is stored as an explicit entry, so the key exists afterwards.
                if (str2 != null) {
                    bundle.putString(str, str2);
                    return;
                } else {
                    bundle.putString(str, null);
                    return;
                }
        }
    }

    /**
     * Only r of 5 has its own encoding: a string is encoded with Uri.encode, and null becomes the
     * text "null", which d turns back into null. Every other r uses t27's default.
     */
    @Override // unnamed.t27
    public String f(Object obj) {
        switch (this.r) {
            case 5:
                String str = (String) obj;
                if (str != null) {
                    String encode = Uri.encode(str, null);
                    return encode;
                }
                return "null";
            default:
                return super.f(obj);
        }
    }
}
