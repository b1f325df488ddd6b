/*
 * Pairs an androidx Lifecycle with a new, initially empty ArrayList of items created for each
 * instance.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import java.util.ArrayList;

public final class SubscriberList {
	public final ArrayList items;
	public final Lifecycle source;

	public SubscriberList(Lifecycle lifecycle) {
		this.source = lifecycle;
		this.items = new ArrayList<>();
	}
}
