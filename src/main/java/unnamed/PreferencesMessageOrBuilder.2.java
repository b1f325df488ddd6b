package unnamed;

public interface PreferencesMessageOrBuilder extends androidx.datastore.preferences.protobuf.d0 {
}
