/*
 * A StateHandler that also exposes a StateContext and a ChainedState of any type argument.
 */
package unnamed

interface ChainedState<S> : StateHandler<S> {

    val next: StateContext

    val delegate: ChainedState<*>
}
