/*
 * Holds two strings; second must be non-null, as getClass throws NullPointerException otherwise,
 * while first may be null.
 */
package unnamed;

public final class WorkSpecDependency {
    public final String first;
    public final String second;

    public WorkSpecDependency(String str, String str2) {
        str2.getClass();
        this.first = str;
        this.second = str2;
    }
}
