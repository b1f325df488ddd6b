package unnamed;

/**
 * Gives named access to a set of Dispatcher instances, one getter per kind. Each implementation
 * decides which dispatcher backs which kind.
 */
public interface DispatcherProvider {
    Dispatcher getBlocking();

    Dispatcher getCompute();

    Dispatcher getDefault();

    Dispatcher getIo();

    Dispatcher getMain();

    Dispatcher getMainImmediate();

    Dispatcher getSingle();

    Dispatcher getSystem();

    Dispatcher getUnconfined();
}
