/*
 * Exposes one shared UiAction instance through the INSTANCE field.
 */
package unnamed;

public final class Singleton extends UiAction {

    public static final Singleton INSTANCE = new Singleton();

}
