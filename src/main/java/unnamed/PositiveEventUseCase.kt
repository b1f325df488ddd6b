package unnamed

/**
 * One counter-based positive event check: the counters it reads and the log it writes to. The
 * component builds twelve of them, one per event kind (0 to 11).
 */
class PositiveEventUseCase(
    @JvmField val repository: CounterStore,
    @JvmField val logger: LogManager,
    kind: Int
)
