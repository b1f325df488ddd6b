/*
 * Comparable contract for indexed values and fields tied to a chronology.
 */
package unnamed;

public interface wn8 extends Comparable<wn8> {

    zh5 getChronology();

    int getValue(int index);

    d62 getField(int index);
}
