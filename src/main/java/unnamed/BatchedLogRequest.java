/*
 * Value holder around a list of log requests whose equality, hash and string form all come from
 * that list.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends MultimapBase {
	public final ArrayList logRequests;
	public BatchedLogRequest(ArrayList arrayList) {
		super();
		this.logRequests = arrayList;
	}
	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof MultimapBase) {
			ArrayList other = ((BatchedLogRequest) (MultimapBase) obj).logRequests;
			return this.logRequests.equals(other);
		}
		return false;
	}
	@Override
	public final int hashCode() {
		// Mixes the list hash with a fixed constant, so equal lists give equal hashes.
		return this.logRequests.hashCode() ^ 1000003;
	}
	@Override
	public final String toString() {
		final StringBuilder stringBuilder = new StringBuilder("BatchedLogRequest{logRequests=");
		stringBuilder.append(this.logRequests);
		stringBuilder.append("}");
		return stringBuilder.toString();
	}
}
