/*
 * Six constants naming network conditions, with ordinals in declared order.
 */
package unnamed;

public enum NetworkType {
	NOT_REQUIRED,
    CONNECTED,
	UNMETERED,
	NOT_ROAMING,
	METERED,
	TEMPORARILY_UNMETERED;
	private NetworkType() {
	}
}
