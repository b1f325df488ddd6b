package unnamed;

/**
 * AppPreferenceKey's companion (AppPreferenceKey.VALUES_BY_NAME); callers only touch it before
 * naming the keys.
 */
public final class PreferenceKeyLookup {
}
