/*
 * Lazily builds and caches three Gson Type objects behind one singleton, so each TypeToken
 * subclass is instantiated at most once and its Type reused for every later lookup.
 */
package air.com.musclemotion.utils;

import java.lang.reflect.Type;

public class TypeTokenManager {

    /**
     * Volatile fields let the double-checked locking in get and in the getters publish fully built
     * values without locking on later reads.
     */
    private static volatile TypeTokenManager instanceTypeTokenManager;

    private volatile Type realmStringRealmListType;
    private volatile Type realmIntegerRealmListType;
    private volatile Type assetExtendedEJType;

    private TypeTokenManager() {
    }

    public static TypeTokenManager get() {

        if (instanceTypeTokenManager == null) {
            synchronized (TypeTokenManager.class) {
                if (instanceTypeTokenManager == null) {
                    instanceTypeTokenManager = new TypeTokenManager();
                }
            }
        }

        return instanceTypeTokenManager;
    }

    public Type getAssetType() {
        if (assetExtendedEJType == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating the type.
            synchronized (this) {
                if (assetExtendedEJType == null) {
                    assetExtendedEJType = new TypeTokenManager$3().getType();
                }
            }
        }

        return assetExtendedEJType;
    }

    /**
     * Same lazy pattern as getAssetType, locking on this instance.
     */
    public Type getRealmIntegerRealmListType() {
        if (realmIntegerRealmListType == null) {
            synchronized (this) {
                if (realmIntegerRealmListType == null) {
                    realmIntegerRealmListType = new TypeTokenManager$2().getType();
                }
            }
        }

        return realmIntegerRealmListType;
    }

    public Type getRealmStringRealmListType() {
        if (realmStringRealmListType == null) {
            synchronized (this) {
                if (realmStringRealmListType == null) {
                    realmStringRealmListType = new TypeTokenManager$1().getType();
                }
            }
        }

        return realmStringRealmListType;
    }
}
