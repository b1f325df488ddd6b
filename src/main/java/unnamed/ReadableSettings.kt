/*
 * Extends SettingsSource only, declaring no members of its own.
 */
package unnamed

interface ReadableSettings : SettingsSource
