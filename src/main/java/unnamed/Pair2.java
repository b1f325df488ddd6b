/*
 * Concrete pair whose two values are passed straight to PairBase.
 */
package unnamed;

public final class Pair2
extends PairBase {
    public Pair2(Object object, Object object2) {
		super(object,object2);
    }
}
