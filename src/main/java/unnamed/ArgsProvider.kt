/*
 * Interface for anything that supplies its arguments as an Android Bundle.
 */
package unnamed

import android.os.Bundle

interface ArgsProvider {
    fun getArgsBundle(): Bundle
}
