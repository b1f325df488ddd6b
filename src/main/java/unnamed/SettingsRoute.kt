/*
 * Module-internal route type that adds no members to NavRoute.
 */
package unnamed

internal interface SettingsRoute : NavRoute
