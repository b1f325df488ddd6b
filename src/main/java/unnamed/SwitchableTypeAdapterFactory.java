/*
 * Type adapter factory whose kind picks the single raw type it serves. a returns the stored
 * adapter, or a new sd7 for kind 1, on a match and null for any other type.
 */
package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class SwitchableTypeAdapterFactory implements d7b {
    public final int kind;
    public final Object adapter;

    public SwitchableTypeAdapterFactory(Object adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final c7b a(AdapterProvider provider, kbb typeToken) {
        int kind = this.kind;
        Object adapter = this.adapter;
        c7b typeAdapter = null;
        switch (kind) {
            case 0:
                // Matching uses ==, so subclasses never match: kind 0 serves Number but not
                // Integer, and kind 2 serves exactly Calendar or GregorianCalendar.
                return typeToken.a == Number.class ? (g7b) adapter : typeAdapter;
            case 1:
                // Kind 1 builds a new sd7 for each request from the provider and the stored wza.
                return typeToken.a == Object.class ? new sd7(provider, (wza) adapter) : typeAdapter;
            default:
                {
                    Class rawType = typeToken.a;
                    return rawType == Calendar.class || rawType == GregorianCalendar.class ? (r95) adapter : typeAdapter;
                }
        }
    }

    @Override
    public String toString() {
        // Only kind 2 has a descriptive string; the other kinds use Object.toString.
        switch (kind) {
            case 2:
                return "Factory[type=" + Calendar.class.getName() + "+" + GregorianCalendar.class.getName()
                        + ",adapter=" + (r95) adapter + "]";
            default:
                return super.toString();
        }
    }
}
