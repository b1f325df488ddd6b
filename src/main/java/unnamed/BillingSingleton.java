/*
 * Hands out one lazily created, process-wide instance through double-checked locking, and carries
 * a shared executor holder and an empty config constant.
 */
package unnamed;

public final class BillingSingleton extends FilamentEntityUtils {
    public final AppExecutors cache = new AppExecutors();
    /**
     * Must stay volatile so a thread skipping the lock never sees a partly built instance.
     */
    public static volatile BillingSingleton instance;
    public static final ConfigHolder EMPTY = new ConfigHolder(0);

    public BillingSingleton() {
        super(0);
    }

    public static BillingSingleton getInstance() {
        if (instance == null) {
            synchronized (BillingSingleton.class) {
                if (instance == null) {
                    instance = new BillingSingleton();
                }
            }
        }
        return instance;
    }

}
