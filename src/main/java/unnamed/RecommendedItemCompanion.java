/*
 * Hands out SessionEventSerializer.INSTANCE as a qo5 of SerializableModel.
 */
package unnamed;

public final class RecommendedItemCompanion {
	public final qo5<SerializableModel> serializer() {
		return SessionEventSerializer.INSTANCE;
	}
}
