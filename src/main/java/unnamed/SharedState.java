/*
 * Holds one static package-wide MoreAppsViewModel reference and a zero flags constant.
 */
package unnamed;

public final class SharedState
{
	static MoreAppsViewModel instance;
	
	public static final int DEFAULT_FLAGS = 0;
}
