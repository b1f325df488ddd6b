/*
 * Resolves a ViewModelStore2 for a string key through its one abstract method.
 */
package unnamed

interface SecureValueResolver {

    fun resolve(key: String): ViewModelStore2

}
