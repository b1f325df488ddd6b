/*
 * Declares an emptiness check, a varargs method taking WorkSpecRecord items, and a name setter.
 */
package unnamed;

public interface  EventSink6 {
    boolean isEmpty();

    void addItems(WorkSpecRecord... event);

    void setName(String event);
}
