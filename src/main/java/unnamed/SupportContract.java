/*
 * Contract interface extending BaseContract, adding only an empty nested Listener type.
 */
package unnamed;

public interface SupportContract extends BaseContract {

    public interface Listener {
    }
}
