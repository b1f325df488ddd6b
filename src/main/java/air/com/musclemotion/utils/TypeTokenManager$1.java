/*
 * Gson TypeToken subclass whose getType returns RealmList<RealmString> with its type argument
 * kept.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.realm.RealmString;

import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

class TypeTokenManager$1 extends TypeToken<RealmList<RealmString>> {
    public TypeTokenManager$1() {
    }
}
