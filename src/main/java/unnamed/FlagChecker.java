/*
 * Checks whether flag has bit number nodeType set; nodeType 3 with flag 8 gives true.
 */
package unnamed;

public final class FlagChecker extends JsonContext {
    public final Boolean isFlagSet(int flag) {
        return (flag & (1 << this.nodeType)) != 0;
    }

    public FlagChecker(int nodeType, int isComposite) {
        super(nodeType, isComposite);
    }
}
