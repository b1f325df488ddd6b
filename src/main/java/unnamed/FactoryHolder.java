/*
 * Wraps a PlayerController so it can be passed where a qh6.b is expected.
 */
package unnamed;

public final class FactoryHolder implements qh6.b {
    public final PlayerController factory;

    public FactoryHolder(PlayerController androidComposePlayerController) {
        this.factory = androidComposePlayerController;
    }
}
