package unnamed;

/**
 * Extends Settings2 and adds no members of its own.
 */
public interface SettingsProvider extends Settings2 {}
