/*
 * Marker interface adding no members beyond those ResultProvider2 declares.
 */
package unnamed

interface SettingsProvider2 : ResultProvider2
