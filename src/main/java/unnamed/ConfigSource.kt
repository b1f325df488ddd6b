/*
 * Joins factory base, migration and accessor contracts over ConfigValue<Any?>, and adds a Factory.
 */
package unnamed

interface ConfigSource : ConfigFactoryBase<Any?, ConfigValue<Any?>>, ConfigMigrations, ConfigAccessor {
    interface Factory : ConfigFactoryBase.Factory<Any?, ConfigValue<Any?>>
}
