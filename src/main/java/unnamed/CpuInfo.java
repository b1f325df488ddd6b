package unnamed;

/**
 * CPU_COUNT is read once at class initialization, so later changes in processor availability are
 * not reflected.
 */
public abstract class CpuInfo
{

    /** The number of processors available to the runtime. */
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
}
