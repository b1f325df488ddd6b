package unnamed;

/**
 * Observable source of a config loader that can be asked to refresh.
 */
public interface DetailsProvider extends Observable2 {
    public ConfigLoader getConfigLoader();

    public void refresh();
}
