/*
 * Holds DEFAULT_FLAGS (0) and one package-visible static SubscriptionSource slot.
 */
package unnamed;

public final class ModuleHolder2 {

	public static final int DEFAULT_FLAGS = 0;
	static SubscriptionSource sharedModuleInstance;
}
