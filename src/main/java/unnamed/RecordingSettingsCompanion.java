/*
 * Hands out the shared DetailedDataSerializer instance as the serializer for DetailedData.
 */
package unnamed;

public final class RecordingSettingsCompanion {
   public final ObservableValue<DetailedData> serializer() {
      return DetailedDataSerializer.INSTANCE;
   }
}
