/*
 * Holds a single LinkedHashMap, whose iteration follows insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MapHolder {
	
	public final LinkedHashMap map;
	
	public MapHolder(LinkedHashMap map) {
		this.map = map;
	}
}
