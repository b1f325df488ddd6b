package unnamed;

/**
 * The component's database module: the Room database and its DAOs. It holds no state.
 */
public final class DatabaseModule {
}
