package unnamed

/**
 * Four parameter types are declared, but only R reaches Function.
 */
interface Function4Callback<P1, P2, P3, P4, R> : Function<R>
