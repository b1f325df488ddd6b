/*
 * Value object holding one link per language code (en, de, es, ru, pt, ko), with equality, hash
 * and text form built from all six. equals and hashCode call methods on every field, so all six
 * links must be non-null.
 */
package unnamed;

public final class MoreAppsDomain {
    public final MoreAppsLink en;
    public final MoreAppsLink de;
    public final MoreAppsLink es;
    public final MoreAppsLink ru;
    public final MoreAppsLink pt;
    public final MoreAppsLink ko;

    public MoreAppsDomain(MoreAppsLink en, MoreAppsLink de, MoreAppsLink es, MoreAppsLink ru, MoreAppsLink pt, MoreAppsLink ko) {
        this.en = en;
        this.de = de;
        this.es = es;
        this.ru = ru;
        this.pt = pt;
        this.ko = ko;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MoreAppsDomain)) return false;
        MoreAppsDomain d = (MoreAppsDomain) other;
        return en.equals(d.en) && de.equals(d.de) && es.equals(d.es) && ru.equals(d.ru) && pt.equals(d.pt) && ko.equals(d.ko);
    }

    @Override
    public final int hashCode() {
        // Folds the six links in fixed order, multiplying by 31 between steps.
        int result = en.hashCode() * 31;
        // Example: if every link hashes to 1, the steps give 31, 992, 30783, 954304, 29583455 and
        // finally 29583456; int overflow wraps silently.
        result = (de.hashCode() + result) * 31;
        result = (es.hashCode() + result) * 31;
        result = (ru.hashCode() + result) * 31;
        result = (pt.hashCode() + result) * 31;
        return ko.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "MoreAppsDomain(en=" + en + ", de=" + de + ", es=" + es + ", ru=" + ru + ", pt=" + pt + ", ko=" + ko + ")";
    }
}
