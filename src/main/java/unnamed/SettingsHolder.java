/*
 * Marker interface that adds no members to Settings2, so the Settings2 contract applies unchanged.
 */
package unnamed;

public interface SettingsHolder extends Settings2 {}
