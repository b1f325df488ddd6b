/*
 * Four variance kinds, each carrying a fixed integer code from 0 to 3 that getValue returns.
 */
package unnamed;

public enum Variance implements HasValue {
    IN(0),
    OUT(1),
    INV(2),
    STAR(3);

    public final int value;

    Variance(int i) {
        this.value = i;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
