/*
 * Three marker values for a coroutine result: suspended, undecided and resumed.
 */
package unnamed;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;
}
