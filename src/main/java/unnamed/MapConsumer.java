/*
 * Package-private callback that takes a raw Map and returns nothing.
 */
package unnamed;

import java.util.Map;

interface MapConsumer {
	void accept(Map map);
}
