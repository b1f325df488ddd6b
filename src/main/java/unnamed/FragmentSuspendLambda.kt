/*
 * A resumable coroutine body for an ActionFragment that hands one of its view model's streams to
 * an ObservableState collector. variant picks the stream: 0 is inputs, 1 is outputs, and any other
 * value is mediaFlow with collector code 2. o creates a fresh copy through b and runs p on it, so
 * each invocation starts at label 0. p keeps its resume point in label.
 */
package unnamed

class FragmentSuspendLambda(
    val fragment: ActionFragment,
    completion: it1<*>?,
    val variant: Int
) : sla(2, completion), j64<qv1, it1<*>, Any?> {

    /**
     * 0 before the first run and 1 after the collector has been attached; any other value is
     * rejected in p.
     */
    var label = 0

    override fun b(completion: it1<*>, value: Any?): it1<*> =
        FragmentSuspendLambda(fragment, completion, variant)

    override fun o(scope: qv1, continuation: it1<*>): Any? {
        // The scope passed into b is not kept, so the new instance holds only fragment, completion
        // and variant.
        return (b(continuation, scope) as FragmentSuspendLambda).p(peb.a)
    }

    override fun p(result: Any?): Any? {
        val suspended = sv1.COROUTINE_SUSPENDED
        when (variant) {
            // For inputs and outputs, p always returns the suspend marker after attaching. Being
            // resumed at label 1 always throws what ResumeErrors.fromResult builds from result.
            0, 1 -> {
                when (label) {
                    0 -> {
                        tu.W(result)
                        val stream = if (variant == 0) fragment.viewModel.inputs else fragment.viewModel.outputs
                        label = 1
                        stream.v.b(ObservableState(fragment, variant), this)
                        return suspended
                    }
                    1 -> {
                        throw ResumeErrors.fromResult(result)
                    }
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {
                // For mediaFlow, p suspends only if the attach call itself suspended. A direct
                // return or a later resume falls through to ViewUtils.yieldNow() and ends with
                // null.
                when (label) {
                    0 -> {
                        tu.W(result)
                        val stream = fragment.viewModel.mediaFlow
                        label = 1
                        if (stream.v.b(ObservableState(fragment, 2), this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        tu.W(result)
                    }
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                ViewUtils.yieldNow()
                return null
            }
        }
    }
}
