package unnamed;

/**
 * Told when the positive events passed to ListHandler.syncItems have been checked.
 */
public interface ItemsCallback {
    void onItemsSynced();
}
