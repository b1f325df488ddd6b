/*
 * Gson TypeToken subclass whose getType returns RealmList<RealmInteger> with its type argument
 * kept.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.realm.RealmInteger;

import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

class TypeTokenManager$2 extends TypeToken<RealmList<RealmInteger>> {
    public TypeTokenManager$2() {
    }
}
