/*
 * Declares an empty interface with an empty nested Entry interface; neither requires any member.
 */
package unnamed

public interface DataHolder {

    public interface Entry
}
