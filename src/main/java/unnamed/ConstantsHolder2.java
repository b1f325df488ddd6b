/*
 * y0 subclass built from a key, exposing one shared jbc instance.
 */
package unnamed;

public final class ConstantsHolder2 extends y0 {
    public static final jbc sharedInstance = new jbc();

    public ConstantsHolder2(CoroutineContext2.Key key) {
        super(key);
    }
}
