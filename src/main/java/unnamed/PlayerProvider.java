package unnamed;

/**
 * Supplies a Challenge through getPlayer; the nested Callback declares no methods.
 */
public interface PlayerProvider {

    public interface Callback {
    }

    Challenge getPlayer();
}
