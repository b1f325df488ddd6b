package unnamed

import androidx.datastore.core.DataMigration

/** DataStore's migration step: shouldMigrate, migrate and cleanUp. */
typealias Handler2<T> = DataMigration<T>
