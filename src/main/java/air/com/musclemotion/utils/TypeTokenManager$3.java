/*
 * Gson TypeToken subclass whose getType returns the AssetExtendedEJ type.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.entities.AssetExtendedEJ;

import com.google.gson.reflect.TypeToken;

class TypeTokenManager$3 extends TypeToken<AssetExtendedEJ> {
    public TypeTokenManager$3() {
    }
}
