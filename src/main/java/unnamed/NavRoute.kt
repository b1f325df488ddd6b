package unnamed

/** A destination of the app's navigation; SettingsRoute is one. */
interface NavRoute
