/*
 * Immutable value holder for six LaunchScreenItem fields, with equality, hashing and text all
 * built from the six in declaration order.
 */
package unnamed;

public final class LaunchScreenDataDomain {

    public final LaunchScreenItem en;

    public final LaunchScreenItem de;

    public final LaunchScreenItem ru;

    public final LaunchScreenItem es;

    public final LaunchScreenItem pt;

    public final LaunchScreenItem ko;

    public LaunchScreenDataDomain(LaunchScreenItem en,
                                  LaunchScreenItem de,
                                  LaunchScreenItem ru,
                                  LaunchScreenItem es,
                                  LaunchScreenItem pt,
                                  LaunchScreenItem ko) {
        this.en = en;
        this.de = de;
        this.ru = ru;
        this.es = es;
        this.pt = pt;
        this.ko = ko;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LaunchScreenDataDomain)) {
            return false;
        }

        // Equal only to another LaunchScreenDataDomain whose six fields are pairwise equal; equals
        // is called on this object's fields, so a null field here throws NullPointerException.
        LaunchScreenDataDomain at = (LaunchScreenDataDomain) o;
        return en.equals(at.en) && de.equals(at.de) && ru.equals(at.ru) && es.equals(at.es) && pt.equals(at.pt) && ko.equals(at.ko);
    }

    @Override
    public int hashCode() {
        // Standard 31-based combination: field hashes 1, 2, 3, 4, 5, 6 give 33, 1026, 31810,
        // 986115 and finally 30569571.
        int result = en.hashCode();
        result = result * 31 + de.hashCode();
        result = result * 31 + ru.hashCode();
        result = result * 31 + es.hashCode();
        result = result * 31 + pt.hashCode();
        result = result * 31 + ko.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "LaunchScreenDataDomain(en=" + en + ", de=" + de + ", ru=" + ru + ", es=" + es + ", pt=" + pt + ", ko=" + ko + ")";
    }
}
