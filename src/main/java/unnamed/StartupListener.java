package unnamed;

/**
 * Told by the splash screen once it is shown; the activity then picks the first screen.
 */
public interface StartupListener {
    void pickStartDestinationFromSplash(boolean isNewUser);
}
